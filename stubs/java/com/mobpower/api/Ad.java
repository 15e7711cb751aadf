/*
 * Stand-in for the MobPower SDK's ad (an ad service, not rebuilt).
 */
package com.mobpower.api;

public class Ad {
}
