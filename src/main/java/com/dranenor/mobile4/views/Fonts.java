/*
 * Declares the app's fonts as shared static instances, each pairing a font resource with an
 * integer and a typeface style. installFonts registers all twelve with a font manager. Callers use
 * the fields directly, so a font added here also needs its own installFont call to be registered.
 */
package com.dranenor.mobile4.views;

import android.graphics.Typeface;

import com.dranenor.speedtest.view.Font;
import com.dranenor.speedtest.view.FontManager;

import org.syrario.android.speedtest.gworld.R;

public class Fonts {
    /**
     * The integers passed as second arguments run from 0 to 11 in declaration order, one per font.
     */
    static public Font GaugeMono =
            new Font(R.font.gauge_mono, 0, Typeface.NORMAL);

    /**
     * The bold face has its own resource, while its style argument stays Typeface.NORMAL, the same
     * as GaugeMono.
     */
    static public Font GaugeMonoBold =
            new Font(R.font.gauge_mono_bold, 1, Typeface.NORMAL);

    static public Font MontserratBold =
            new Font(
                    R.font.montserrat_bold,
                    2,
                    Typeface.BOLD);

    static public Font MontserratBoldItalic =
            new Font(
                    R.font.montserrat_bold_italic,
                    3,
                    Typeface.BOLD_ITALIC);

    static public Font MontserratRegular =
            new Font(
                    R.font.montserrat_regular,
                    4,
                    Typeface.NORMAL);

    /**
     * Uses the same resource as MontserratRegular and differs from it only in its integer and the
     * Typeface.ITALIC style.
     */
    static public Font MontserratRegularItalic =
            new Font(
                    R.font.montserrat_regular,
                    5,
                    Typeface.ITALIC);

    static public Font MontserratLight =
            new Font(
                    R.font.montserrat_light,
                    6,
                    Typeface.NORMAL);

    static public Font MontserratLightItalic =
            new Font(
                    R.font.montserrat_light_italic,
                    7,
                    Typeface.ITALIC);

    /**
     * Semibold faces carry Typeface.BOLD, the same style as MontserratBold, so the style alone
     * does not tell them apart.
     */
    static public Font MontserratSemibold =
            new Font(
                    R.font.montserrat_semibold,
                    8,
                    Typeface.BOLD);

    static public Font MontserratSemiboldItalic =
            new Font(
                    R.font.montserrat_semibold_italic,
                    9,
                    Typeface.BOLD_ITALIC);

    static public Font GothamBold =
            new Font(
                    R.font.gotham_bold,
                    10,
                    Typeface.BOLD);

    static public Font GothamMedium =
            new Font(
                    R.font.gotham_medium,
                    11,
                    Typeface.NORMAL);

    /**
     * Registers every font declared above, in declaration order, with one installFont call each.
     */
    public static void installFonts(FontManager fontManager) {
        fontManager.installFont(GaugeMono);
        fontManager.installFont(GaugeMonoBold);
        fontManager.installFont(MontserratBold);
        fontManager.installFont(MontserratBoldItalic);
        fontManager.installFont(MontserratRegular);
        fontManager.installFont(MontserratRegularItalic);
        fontManager.installFont(MontserratLight);
        fontManager.installFont(MontserratLightItalic);
        fontManager.installFont(MontserratSemibold);
        fontManager.installFont(MontserratSemiboldItalic);
        fontManager.installFont(GothamBold);
        fontManager.installFont(GothamMedium);
    }
}
