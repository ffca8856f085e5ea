package com.braranor.umelibrary.http

/**
 * The server's answer could not be used.
 */
class DataCallBackException(message: String) : RuntimeException(message)
