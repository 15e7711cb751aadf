/*
 * Lists three layout styles, each with an integer code from 0 to 2.
 */
package com.midelia.theme;

public enum LayoutStyle {
	SIMPLE(0),
	DOUBLE(1),
	RECTANGLE(2);

	int value;

	private LayoutStyle(int value) {
		this.value = value;
	}
}
