// Stand-in for uTakePhoto (com.sl.utakephoto.exception.TakeException), which no registry here serves: why a
// photo could not be taken or picked.
package com.sl.utakephoto.exception

class TakeException(message: String) : Exception(message)
