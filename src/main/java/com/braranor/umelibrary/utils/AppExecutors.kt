package com.braranor.umelibrary.utils

/**
 * The executors the loaders take, under the name some callers use.
 */
typealias AppExecutors = app.util.NetRequest
