/*
 * Empty marker interface for view types.
 */
package com.quaderen.base

interface BaseView
