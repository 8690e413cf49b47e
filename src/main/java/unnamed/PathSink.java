/*
 * Callbacks that receive quad, cubic and move-or-line path coordinates as floats.
 */
package unnamed;

interface PathSink {
    void addQuad(float x1, float y1, float x2);

    void addCubic(float x1, float y1, float x2, float y2);

    void moveOrLineTo(float x, float y);
}
