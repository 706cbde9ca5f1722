// Stand-in for AMap's InputtipsQuery (com.amap.api.services.help, AMap search SDK): the typed keyword and the
// city whose places come first.
package com.amap.api.services.help

class InputtipsQuery(val keyword: String?, val city: String?)
