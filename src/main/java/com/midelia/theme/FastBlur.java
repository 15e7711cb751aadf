/*
 * Blurs a bitmap with an 11-tap stack blur whose tap weights run 1 to 6 to 1. The result goes into
 * a mutable copy, and the pixels read from the input are never written back into it. A horizontal
 * pass unpacks each row's pixels into separate red, green and blue arrays. A vertical pass then
 * blurs those arrays column by column and repacks the results into the pixels, keeping each
 * pixel's alpha. Both passes slide running sums along the line, so each output pixel costs the
 * same whatever the radius. The edge array caches clamped source positions between rows or
 * columns.
 */
package com.midelia.theme;

import android.graphics.Bitmap;

public final class FastBlur {
    // Stack blur with a radius of 5: a horizontal pass into per-channel arrays,
    // then a vertical pass that writes the blurred channels back into the pixels.
    public static Bitmap blur(final Bitmap bitmap) {
        // A scale factor of 1.0 keeps the original dimensions.
        final Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * 1.0f), Math.round(bitmap.getHeight() * 1.0f), false);
        // The copy is mutable, so the final setPixels is allowed.
        final Bitmap copy = scaled.copy(scaled.getConfig(), true);
        final int width = copy.getWidth();
        final int height = copy.getHeight();
        final int[] pixels = new int[width * height];
        copy.getPixels(pixels, 0, width, 0, 0, width, height);
        // The highest valid column and row, used to clamp reads past the image edges.
        final int widthMax = width - 1;
        final int heightMax = height - 1;
        final int size = width * height;
        final int[] reds = new int[size];
        final int[] greens = new int[size];
        final int[] blues = new int[size];
        // Holds clamped column indices in the first pass and clamped row offsets in the second;
        // the second pass overwrites the first pass's values.
        final int[] edge = new int[Math.max(width, height)];
        // divides a weighted channel sum by the kernel weight
        final int[] divide = new int[9216];
        // The weights sum to 6 + 2 * (5 + 4 + 3 + 2 + 1) = 36. The largest possible sum is 255 *
        // 36 = 9180, below 9216, so every lookup stays in range.
        for (int i = 0; i < 9216; ++i) {
            divide[i] = i / 36;
        }
        // Ring buffer of 11 RGB entries, one per tap of the current window.
        final int[][] stack = new int[11][3];
        int rowStart = 0;
        int index = 0;
        for (int y = 0; y < height; y++) {
            int blueInSum = 0;
            int redInSum = 0;
            int blueOutSum = 0;
            int greenOutSum = 0;
            int redOutSum = 0;
            int blueSum = 0;
            int greenSum = 0;
            int redSum = 0;
            int greenInSum = 0;
            // Seeds the window for x = 0: taps -5..0 all read column 0, and taps 1..5 read columns
            // 1..5, clamped to widthMax on narrow images.
            for (int i = -5; i <= 5; i++) {
                final int pixel = pixels[Math.min(widthMax, Math.max(i, 0)) + index];
                final int[] entry = stack[i + 5];
                entry[0] = (pixel & 0xFF0000) >> 16;
                entry[1] = (pixel & 0xFF00) >> 8;
                entry[2] = (pixel & 0xFF);
                final int weight = 6 - Math.abs(i);
                redSum += entry[0] * weight;
                greenSum += entry[1] * weight;
                blueSum += weight * entry[2];
                // The out sums hold the centre and the 6 left taps, and the in sums hold the 5
                // right taps; sliding moves entries between the two.
                if (i > 0) {
                    redInSum += entry[0];
                    greenInSum += entry[1];
                    blueInSum += entry[2];
                }
                else {
                    redOutSum += entry[0];
                    greenOutSum += entry[1];
                    blueOutSum += entry[2];
                }
            }
            int stackPointer = 5;
            for (int x = 0; x < width; x++) {
                // The output for x is taken before the window slides to x + 1.
                reds[index] = divide[redSum];
                greens[index] = divide[greenSum];
                blues[index] = divide[blueSum];
                // Subtracting the out sum lowers each centre and left tap's weight by one; adding
                // the in sum further down raises each right tap's weight by one.
                final int newRedSum = redSum - redOutSum;
                final int newGreenSum = greenSum - greenOutSum;
                final int newBlueSum = blueSum - blueOutSum;
                // The slot 5 behind the pointer holds the leftmost tap. It leaves the out sum and
                // is reused for the incoming pixel.
                final int[] entry = stack[(stackPointer - 5 + 11) % 11];
                final int newRedOutSum = redOutSum - entry[0];
                final int newGreenOutSum = greenOutSum - entry[1];
                final int newBlueOutSum = blueOutSum - entry[2];
                if (y == 0) {
                    // Computed only on the first row and reused, because the clamped column index
                    // is the same on every row: with width 8, x = 3 gives min(9, 7) = 7.
                    edge[x] = Math.min(x + 5 + 1, widthMax);
                }
                final int pixel = pixels[edge[x] + rowStart];
                entry[0] = (pixel & 0xFF0000) >> 16;
                entry[1] = (pixel & 0xFF00) >> 8;
                entry[2] = (pixel & 0xFF);
                final int newRedInSum = redInSum + entry[0];
                final int newGreenInSum = greenInSum + entry[1];
                final int newBlueInSum = blueInSum + entry[2];
                redSum = newRedSum + newRedInSum;
                greenSum = newGreenSum + newGreenInSum;
                blueSum = newBlueSum + newBlueInSum;
                // After the pointer advances, its slot becomes the new centre, so that entry moves
                // from the in sums to the out sums.
                stackPointer++;
                stackPointer %= 11;
                final int[] next = stack[stackPointer % 11];
                redOutSum = newRedOutSum + next[0];
                greenOutSum = newGreenOutSum + next[1];
                blueOutSum = newBlueOutSum + next[2];
                redInSum = newRedInSum - next[0];
                greenInSum = newGreenInSum - next[1];
                blueInSum = newBlueInSum - next[2];
                index++;
            }
            rowStart += width;
        }
        for (int x = 0; x < width; x++) {
            int blueInSum = 0;
            int redInSum = 0;
            int blueOutSum = 0;
            int greenOutSum = 0;
            int redOutSum = 0;
            int blueSum = 0;
            int greenSum = 0;
            int redSum = 0;
            // Starts 5 rows above the top, and Math.max(0, offset) clamps those taps to row 0.
            int offset = width * -5;
            int greenInSum = 0;
            for (int i = -5; i <= 5; i++) {
                final int position = Math.max(0, offset) + x;
                final int[] entry = stack[i + 5];
                entry[0] = reds[position];
                entry[1] = greens[position];
                entry[2] = blues[position];
                final int weight = 6 - Math.abs(i);
                redSum += reds[position] * weight;
                greenSum += greens[position] * weight;
                blueSum += blues[position] * weight;
                if (i > 0) {
                    redInSum += entry[0];
                    greenInSum += entry[1];
                    blueInSum += entry[2];
                }
                else {
                    redOutSum += entry[0];
                    greenOutSum += entry[1];
                    blueOutSum += entry[2];
                }
                // Stops the offset at the last row: with heightMax 2, taps 3..5 all reuse row 2.
                if (i < heightMax) {
                    offset += width;
                }
            }
            int stackPointer = 5;
            int position = x;
            for (int y = 0; y < height; y++) {
                // Keeps the original alpha byte and replaces only the RGB bytes.
                pixels[position] = ~0xFFFFFF & pixels[position] | divide[redSum] << 16 | divide[greenSum] << 8 | divide[blueSum];
                final int newRedSum = redSum - redOutSum;
                final int newGreenSum = greenSum - greenOutSum;
                final int newBlueSum = blueSum - blueOutSum;
                final int[] entry = stack[(stackPointer - 5 + 11) % 11];
                final int newRedOutSum = redOutSum - entry[0];
                final int newGreenOutSum = greenOutSum - entry[1];
                final int newBlueOutSum = blueOutSum - entry[2];
                if (x == 0) {
                    // Cached while x == 0 as a row offset: with height 10 and y = 5, the value is
                    // min(11, 9) * width = 9 * width.
                    edge[y] = Math.min(y + 6, heightMax) * width;
                }
                final int source = edge[y] + x;
                entry[0] = reds[source];
                entry[1] = greens[source];
                entry[2] = blues[source];
                final int newRedInSum = redInSum + entry[0];
                final int newGreenInSum = greenInSum + entry[1];
                final int newBlueInSum = blueInSum + entry[2];
                redSum = newRedSum + newRedInSum;
                greenSum = newGreenSum + newGreenInSum;
                blueSum = newBlueSum + newBlueInSum;
                stackPointer++;
                stackPointer %= 11;
                final int[] next = stack[stackPointer];
                redOutSum = newRedOutSum + next[0];
                greenOutSum = newGreenOutSum + next[1];
                blueOutSum = newBlueOutSum + next[2];
                redInSum = newRedInSum - next[0];
                greenInSum = newGreenInSum - next[1];
                blueInSum = newBlueInSum - next[2];
                // Steps down one row in the same column.
                position += width;
            }
        }
        copy.setPixels(pixels, 0, width, 0, 0, width, height);
        return copy;
    }
}
