// Stand-in for MaterialColors: the Material Design palette's colours.
package com.tchart.materialcolors;

public class MaterialColors {
	public int getmd_amber_500() {
		return 0xFFFFC107;
	}

	public int getmd_blue_500() {
		return 0xFF2196F3;
	}

	public int getmd_green_500() {
		return 0xFF4CAF50;
	}
}
