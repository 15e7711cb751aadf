/*
 * Stand-in for the MobPower SDK's error (an ad service, not rebuilt).
 */
package com.mobpower.api;

public class AdError {
}
