/*
 * Units of text, from the whole document down to a single character.
 */
package unnamed;

public enum TextUnit {
    Document,
    Paragraph,
    Line,
    Word,
    Character
}
