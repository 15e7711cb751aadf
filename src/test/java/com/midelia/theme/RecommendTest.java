/*
 * Tests the recommended themes grid under the preview header. A code-100 check answer fills it,
 * and a tapped theme opens its URL. Another code, or no server at all, leaves it empty without
 * stopping the preview from showing.
 */
package com.midelia.theme;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class RecommendTest extends AppTestCase {
    @Test
    public void themesOfTheAnswerFillTheGridBelowTheHeaderAndOpenOnTap() throws Exception {
        checkAnswer = check(100, "[{'name':'Blue Ocean','url':'market://details?id=ocean'},"
                + "{'name':'Night Sky','url':'market://details?id=night'}]");
        ThemePreviewActivity activity = start();
        assertEquals(100, activity.checkResult.getData().getCode());
        HeaderGridView grid = activity.recommendGrid;
        // the header takes one full row of three cells, then one cell a theme
        assertEquals(3 + 2, grid.getAdapter().getCount());
        // Position 0 wraps the header view.
        assertEquals(activity.headerView, ((ViewGroup) grid.getAdapter().getView(0, null, grid)).getChildAt(0));
        // Position 4 is the second theme: the header cells take 0 to 2 and the themes start at 3.
        TextView cell = (TextView) grid.getAdapter().getView(4, null, grid);
        assertEquals("Night Sky", cell.getText().toString());
        cell.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("market://details?id=night", opened.getDataString());
    }

    @Test
    public void anotherCodeShowsNoTheme() throws Exception {
        checkAnswer = check(101, "[{'name':'Blue Ocean','url':'market://details?id=ocean'}]");
        ThemePreviewActivity activity = start();
        assertEquals(101, activity.checkResult.getData().getCode());
        // Code 101 drops the answer's theme.
        assertEquals(0, activity.recommendAdapter.getCount());
    }

    @Test
    public void withoutServerThePreviewStillComesUp() throws Exception {
        // With the server down the check request fails and checkResult stays null, yet loading
        // still ends.
        server.shutdown();
        ThemePreviewActivity activity = start();
        assertNull(activity.checkResult);
        assertEquals(View.VISIBLE, activity.fragmentLayout.getVisibility());
        assertEquals(0, activity.recommendAdapter.getCount());
    }
}
