package com.spi.library;

/**
 * Marks the application that hosts this library.
 */
public interface ApplicationHost {
}
