/*
 * Checks, without a game, that SelectionType is looked up by its wire name and how a LineStyle
 * derives its hidden stroke.
 */
package com.github.altemex.worldeditcuife2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Color;

import org.junit.jupiter.api.Test;

class RulesTest {

    @Test
    void selectionTypeIsFoundByItsWireNameOnly() {
        assertSame(SelectionType.POLYGON, SelectionType.fromName("polygon2d"));
        assertNull(SelectionType.fromName("polygon"));
        // A cached miss stays a miss.
        assertNull(SelectionType.fromName("polygon"));
    }

    @Test
    void singleStrokeStyleDerivesADimmerHiddenStroke() {
        LineStyle style = new LineStyle(2.0f, new Color(200, 100, 50, 255));
        Stroke hidden = style.getHiddenStroke();
        assertEquals(2.0f, hidden.getWidth());
        // From 200,100,50,255 the hidden stroke keeps the width, takes 0.8 of each colour to get
        // 160,80,40, and gets an alpha of 77, about 0.3 of 255.
        assertEquals(new Color(160, 80, 40, 77), hidden.getColor());
        assertNull(new LineStyle(new Stroke(Color.RED), null).getHiddenStroke());
    }
}
