package io.bidmachine.util;

/**
 * The error an operation reports with its Result.
 */
public class ResultError {
}
