package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Composable getters that each build an Rr2 text style from the current composer. Every getter
 * opens a group with its own key and closes it with p0. Trace events are emitted only when oJ.b0()
 * is true. The getters differ only in a few constructor arguments.
 */
public final class TypeKt {
@OH
@FO0(name = "getTextInputStyle")
@NotNull
public static final Rr2 getTextInputStyle(@Bm1 hJ composer, int i) {
        // The key passed to P is unique to each getter, and the group must be closed by p0 before
        // returning; if p0 were skipped, the composer would be left unbalanced.
        composer.P(-1417176360);
        if (oJ.b0()) {
            // Each r0 is matched by the q0 that runs after the style is built, and the string
            // labels the trace entry.
            oJ.r0(-1417176360, i, -1, "com.teltelin.swagbucksmobile.view.ui.theme.<get-TextInputStyle> (Type.kt:60)");
        }
        // Only the first, second, third and sixteenth arguments vary between getters; here they
        // are rh.b(composer, 0).q0(), ds2.m(16), Zm0.b.F() and Yo2.b.a().
        Rr2 textStyle = new Rr2(rh.b(composer, 0).q0(), ds2.m(16), Zm0.b.F(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, Yo2.b.a(), 0, 0L, null, null, null, 0, 0, null, 16744440, null);
        if (oJ.b0()) {
            oJ.q0();
        }
        composer.p0();
        return textStyle;
}

@OH
@FO0(name = "getGreenCTAText")
@NotNull
public static final Rr2 getGreenCTAText(@Bm1 hJ composer, int i) {
        composer.P(-1736483752);
        if (oJ.b0()) {
            oJ.r0(-1736483752, i, -1, "com.teltelin.swagbucksmobile.view.ui.theme.<get-GreenCTAText> (Type.kt:69)");
        }
        // Same shape as the input style, but with h0() and ds2.m(14).
        Rr2 textStyle = new Rr2(rh.b(composer, 0).h0(), ds2.m(14), Zm0.b.F(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, Yo2.b.a(), 0, 0L, null, null, null, 0, 0, null, 16744440, null);
        if (oJ.b0()) {
            oJ.q0();
        }
        composer.p0();
        return textStyle;
}

@OH
@FO0(name = "getSubhead1")
@NotNull
public static final Rr2 getSubhead1(@Bm1 hJ composer, int i) {
        composer.P(-1167411080);
        if (oJ.b0()) {
            oJ.r0(-1167411080, i, -1, "com.teltelin.swagbucksmobile.view.ui.theme.<get-Subhead1> (Type.kt:77)");
        }
        // Switches to k0() and Yo2.b.d(), at size 16.
        Rr2 textStyle = new Rr2(rh.b(composer, 0).k0(), ds2.m(16), Zm0.b.F(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, Yo2.b.d(), 0, 0L, null, null, null, 0, 0, null, 16744440, null);
        if (oJ.b0()) {
            oJ.q0();
        }
        composer.p0();
        return textStyle;
}

@OH
@FO0(name = "getSubtitle3")
@NotNull
public static final Rr2 getSubtitle3(@Bm1 hJ composer, int i) {
        composer.P(-1225266452);
        if (oJ.b0()) {
            oJ.r0(-1225266452, i, -1, "com.teltelin.swagbucksmobile.view.ui.theme.<get-Subtitle3> (Type.kt:86)");
        }
        // Identical to Subhead1 except ds2.m(12) instead of 16.
        Rr2 textStyle = new Rr2(rh.b(composer, 0).k0(), ds2.m(12), Zm0.b.F(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, Yo2.b.d(), 0, 0L, null, null, null, 0, 0, null, 16744440, null);
        if (oJ.b0()) {
            oJ.q0();
        }
        composer.p0();
        return textStyle;
}

@OH
@FO0(name = "getPurpleTitle")
@NotNull
public static final Rr2 getPurpleTitle(@Bm1 hJ composer, int i) {
        composer.P(-447103254);
        if (oJ.b0()) {
            oJ.r0(-447103254, i, -1, "com.teltelin.swagbucksmobile.view.ui.theme.<get-PurpleTitle> (Type.kt:94)");
        }
        // Uses Y() at size 14 with Yo2.b.a(), matching GreenCTAText apart from the first argument.
        Rr2 textStyle = new Rr2(rh.b(composer, 0).Y(), ds2.m(14), Zm0.b.F(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, Yo2.b.a(), 0, 0L, null, null, null, 0, 0, null, 16744440, null);
        if (oJ.b0()) {
            oJ.q0();
        }
        composer.p0();
        return textStyle;
}

@OH
@FO0(name = "getWhiteCTAText")
@NotNull
public static final Rr2 getWhiteCTAText(@Bm1 hJ composer, int i) {
        composer.P(-1727534824);
        if (oJ.b0()) {
            oJ.r0(-1727534824, i, -1, "com.teltelin.swagbucksmobile.view.ui.theme.<get-WhiteCTAText> (Type.kt:102)");
        }
        // The only getter using Zm0.b.D() rather than F(); otherwise it matches the input style,
        // with q0() at 16.
        Rr2 textStyle = new Rr2(rh.b(composer, 0).q0(), ds2.m(16), Zm0.b.D(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, Yo2.b.a(), 0, 0L, null, null, null, 0, 0, null, 16744440, null);
        if (oJ.b0()) {
            oJ.q0();
        }
        composer.p0();
        return textStyle;
}
}
