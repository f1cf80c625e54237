package com.melritro.kit;

/**
 * The status bar style that MainActivity applies after making the bar transparent. It carries no
 * settings of its own.
 */
public class StatusBarStyle {
}
