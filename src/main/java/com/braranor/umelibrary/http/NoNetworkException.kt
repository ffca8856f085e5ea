package com.braranor.umelibrary.http

import java.io.IOException

/**
 * No network is available; an IOException, so OkHttp reports it as a failed call.
 */
class NoNetworkException(message: String) : IOException(message)
