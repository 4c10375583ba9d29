/*
 * Vertical placement of an element within an area, used by TextCapsule's offset helper.
 */
package NorraVia.utils.layout;

public enum VerticalAlign {
    top, center, bottom
}
