package com.mivorio.dev366762.app346564;

/**
 * Various ways to hide or show the panel.
 */
public enum SlideDirection {
	// No animation
	NONE,
	// Slide down
	DOWN,
	// Slide up
	UP
}
