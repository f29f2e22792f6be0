/*
 * Implements text-editing commands as static functions over a P50 buffer. Each reads positions
 * from the buffer's accessors and writes back through its own calls. commitText and
 * replaceSelection take their range from h() and g() when n() is true, and from m() and l()
 * otherwise. They then compute the new cursor from i() and newCursorPosition. The two
 * delete-surrounding functions remove the range after the cursor first, then the range before it.
 * The code-point version counts a high-low surrogate pair as one step.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@Qd2("SMAP\nEditCommand.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EditCommand.kt\nandroidx/compose/foundation/text2/input/internal/EditCommandKt\n+ 2 MathUtils.kt\nandroidx/compose/foundation/text2/input/internal/MathUtilsKt\n*L\n1#1,298:1\n23#2,3:299\n32#2,4:302\n*S KotlinDebug\n*F\n+ 1 EditCommand.kt\nandroidx/compose/foundation/text2/input/internal/EditCommandKt\n*L\n156#1:299,3\n161#1:302,4\n*E\n")
public final class TextEditingCommandsKt {

    /**
     * There are three cases, checked in order. If n() is true, c is applied to h()..g(). If i() is
     * -1, the cursor is set with q(m()) and c is applied to the old m()..l(). Otherwise c runs
     * from Zh2.b(text, i()) to i(). When i() is 0, nothing happens.
     */
    public static final void collapseSelection(@NotNull P50 editingBuffer) {
        if (editingBuffer.n()) {
            editingBuffer.c(editingBuffer.h(), editingBuffer.g());
            return;
        }
        if (editingBuffer.i() == -1) {
            // Both values are read before q runs, so c gets the range as it was before that call.
            int oldStart = editingBuffer.m();
            int oldEnd = editingBuffer.l();
            editingBuffer.q(editingBuffer.m());
            editingBuffer.c(oldStart, oldEnd);
            return;
        }
        if (editingBuffer.i() != 0) {
            int prevBoundary = Zh2.b(editingBuffer.toString(), editingBuffer.i());
            editingBuffer.c(prevBoundary, editingBuffer.i());
        }
    }

    /**
     * Replaces h()..g() when n() is true, otherwise m()..l(). The new cursor is then computed from
     * i(), which is read after the edit.
     */
    public static final void replaceSelection(@NotNull P50 editingBuffer, @NotNull String text, int newCursorPosition) {
        if (editingBuffer.n()) {
            editingBuffer.o(editingBuffer.h(), editingBuffer.g(), text);
        } else {
            editingBuffer.o(editingBuffer.m(), editingBuffer.l(), text);
        }
        int cursor = editingBuffer.i();
        // The target is computed as follows. A positive newCursorPosition gives cursor + n - 1;
        // zero or a negative value gives cursor + n - text.length(). For example, with i() at 10
        // and "abc": n = 1 gives 10, n = 0 gives 7, and n = -2 gives 5. That target is passed to
        // kM1.I with 0 and j().
        editingBuffer.q(kM1.I(newCursorPosition > 0 ? cursor + newCursorPosition - 1 : (cursor + newCursorPosition) - text.length(), 0, editingBuffer.j()));
    }

    /**
     * Replaces the whole text, from 0 to j(), with an empty string.
     */
    public static final void deleteAll(@NotNull P50 editingBuffer) {
        editingBuffer.o(0, editingBuffer.j(), "");
    }

    public static final void deleteSurroundingText(@NotNull P50 editingBuffer, int lengthBeforeCursor, int lengthAfterCursor) {
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            String message = "Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.";
            throw new IllegalArgumentException(message.toString());
        }
        // Example: with l() at 5 and lengthAfterCursor at 3, end is 8. It is then capped at j() by
        // the Math.min below.
        int cursorEnd = editingBuffer.l();
        int end = cursorEnd + lengthAfterCursor;
        // on int overflow the range runs to the end of the text
        if (((lengthAfterCursor ^ end) & (cursorEnd ^ end)) < 0) {
            end = editingBuffer.j();
        }
        // The range after the cursor is handled first. Because of that, m() is read only
        // afterwards, for the range before.
        editingBuffer.c(editingBuffer.l(), Math.min(end, editingBuffer.j()));
        // Example: with m() at 4 and lengthBeforeCursor at 10, start is -6, and Math.max turns it
        // into 0.
        int cursorStart = editingBuffer.m();
        int start = cursorStart - lengthBeforeCursor;
        // on int overflow the range starts at the beginning of the text
        if (((lengthBeforeCursor ^ cursorStart) & (cursorStart ^ start)) < 0) {
            start = 0;
        }
        // The overflow check works on signs: a sum overflows only when both operands share a sign
        // that differs from the sign of the result.
        editingBuffer.c(Math.max(0, start), editingBuffer.m());
    }

    public static final void deleteSurroundingTextCodePoints(@NotNull P50 editingBuffer, int lengthBeforeCursor, int lengthAfterCursor) {
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            String message = "Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.";
            throw new IllegalArgumentException(message.toString());
        }
        // before counts UTF-16 chars taken to the left of m(). Each step adds 1, or 2 when the two
        // chars just left of the counted span form a surrogate pair. The loop stops early once
        // before equals m().
        int before = 0;
        for (int step = 0; step < lengthBeforeCursor; step++) {
            int next = before + 1;
            // Example: m() is 5 and chars 3 and 4 are a high and low surrogate. Step one checks
            // d(3) and d(4), finds a pair, and sets before to 2. So one code point removes two
            // chars.
            if (editingBuffer.m() > next && isSurrogatePair(editingBuffer.d((editingBuffer.m() - next) - 1), editingBuffer.d(editingBuffer.m() - next))) {
                next++;
            }
            before = next;
            if (before == editingBuffer.m()) {
                break;
            }
        }
        int after = 0;
        // This mirrors the loop above, going right from l(). It stops once l() + after reaches
        // j().
        for (int step = 0; step < lengthAfterCursor; step++) {
            int next = after + 1;
            // Example: l() is 0 and chars 0 and 1 form a pair. The check d(0), d(1) succeeds, so
            // after becomes 2 in one step.
            if (editingBuffer.l() + next < editingBuffer.j() && isSurrogatePair(editingBuffer.d((editingBuffer.l() + next) - 1), editingBuffer.d(editingBuffer.l() + next))) {
                next++;
            }
            after = next;
            if (editingBuffer.l() + after == editingBuffer.j()) {
                break;
            }
        }
        // The range after the cursor is applied first. The second call then reads m() again when
        // computing the range before it.
        editingBuffer.c(editingBuffer.l(), editingBuffer.l() + after);
        editingBuffer.c(editingBuffer.m() - before, editingBuffer.m());
    }

    public static final void deselect(@NotNull P50 editingBuffer) {
        editingBuffer.b();
    }

    /**
     * Order matters: the first char must be the high surrogate and the second the low one.
     * Reversed, the result is false.
     */
    public static final boolean isSurrogatePair(char high, char low) {
        return Character.isHighSurrogate(high) && Character.isLowSurrogate(low);
    }

    public static final void moveCursorByWords(@NotNull P50 editingBuffer, int steps) {
        // If i() is -1, the cursor is first placed at m(), so the moves below start from a defined
        // cursor.
        if (editingBuffer.i() == -1) {
            editingBuffer.q(editingBuffer.m());
        }
        int currentPos = editingBuffer.m();
        String string = editingBuffer.toString();
        // A positive steps value calls Zh2.a up to steps times. If any call returns -1, the loop
        // stops and keeps the last position found.
        if (steps > 0) {
            int moved = 0;
            while (true) {
                if (moved < steps) {
                    int nextWordBoundary = Zh2.a(string, currentPos);
                    if (nextWordBoundary != -1) {
                        moved++;
                        currentPos = nextWordBoundary;
                    } else {
                        break;
                    }
                } else {
                    break;
                }
            }
        } else {
            // Zero or negative steps land here and call Zh2.b up to -steps times. When steps is 0,
            // no move happens and the cursor is set to m().
            int moved = 0;
            while (true) {
                if (moved < (-steps)) {
                    int prevWordBoundary = Zh2.b(string, currentPos);
                    if (prevWordBoundary != -1) {
                        moved++;
                        currentPos = prevWordBoundary;
                    } else {
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        // currentPos is still m() if no boundary was found.
        editingBuffer.q(currentPos);
    }

    /**
     * If n() is true, b() is called first. Both bounds then go through kM1.I with 0 and j(), and p
     * receives them smaller first.
     */
    public static final void setSelectionClamped(@NotNull P50 editingBuffer, int start, int end) {
        if (editingBuffer.n()) {
            editingBuffer.b();
        }
        // Example: with j() at 10, start 12 and end -3 become the results of kM1.I(12, 0, 10) and
        // kM1.I(-3, 0, 10).
        int start2 = kM1.I(start, 0, editingBuffer.j());
        int end2 = kM1.I(end, 0, editingBuffer.j());
        // Equal values lead to no p call. Unequal ones are ordered, so start 8 and end 3 become
        // p(3, 8).
        if (start2 != end2) {
            if (start2 < end2) {
                editingBuffer.p(start2, end2);
            } else {
                editingBuffer.p(end2, start2);
            }
        }
    }

    /**
     * Works like replaceSelection, but after the edit it calls p over the inserted text, from the
     * old start to start + length. For example, with m() at 4 and "hi", that is p(4, 6). The
     * cursor math afterwards is the same.
     */
    public static final void commitText(@NotNull P50 editingBuffer, @NotNull String text, int newCursorPosition) {
        if (editingBuffer.n()) {
            int oldSelectionStart = editingBuffer.h();
            editingBuffer.o(oldSelectionStart, editingBuffer.g(), text);
            // Empty text skips p, so committing "" calls only o and then q.
            if (text.length() > 0) {
                editingBuffer.p(oldSelectionStart, text.length() + oldSelectionStart);
            }
        } else {
            int cursorStart = editingBuffer.m();
            editingBuffer.o(cursorStart, editingBuffer.l(), text);
            if (text.length() > 0) {
                editingBuffer.p(cursorStart, text.length() + cursorStart);
            }
        }
        // i() is read after o and p have run, so the cursor position comes from the buffer's state
        // after the edit.
        int cursor = editingBuffer.i();
        editingBuffer.q(kM1.I(newCursorPosition > 0 ? cursor + newCursorPosition - 1 : (cursor + newCursorPosition) - text.length(), 0, editingBuffer.j()));
    }
}
