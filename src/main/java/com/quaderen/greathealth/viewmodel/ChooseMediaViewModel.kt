/*
 * Declares an empty ViewModel with no state or methods of its own.
 */
package com.quaderen.greathealth.viewmodel

import androidx.lifecycle.ViewModel

class ChooseMediaViewModel : ViewModel() {

}
