package com.telmenia.timetablenew;

/**
 * Declared by MainActivity, which builds its class spinner with an ArrayAdapter instead.
 */
public class StanderdAdapter {
}
