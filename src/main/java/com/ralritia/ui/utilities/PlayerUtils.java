package com.ralritia.ui.utilities;

/**
 * Declares no members, so using it adds no behaviour.
 */
public class PlayerUtils {
}
