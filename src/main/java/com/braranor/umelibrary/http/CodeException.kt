package com.braranor.umelibrary.http

/**
 * The server answered with a result code that means failure.
 */
class CodeException(message: String) : RuntimeException(message)
