/*
 * An Exception subclass that carries only a message and adds no fields.
 */
package com.dallenia.pregnancytracker.data.remote

class RateLimitException(message: String) : Exception(message)
