/*
 * Holds a named vector path as an array of path nodes. The copy constructor copies the source's
 * name and its nodes through PathNodes.copy. setPathData updates the existing nodes in place when
 * the new list has the same shape, and otherwise replaces them with a copy of the new list.
 */
package app.core;

public abstract class VectorPath extends VectorElement {
    /**
     * The default fillType value 0 is this winding constant.
     */
    protected static final int FILL_TYPE_WINDING = 0;
    public PathNode[] pathData = null;
    public int fillType = 0;
    public String pathName;

    public VectorPath() {
    }

    public VectorPath(VectorPath vectorPath) {
        this.pathName = vectorPath.pathName;
        this.pathData = PathNodes.copy(vectorPath.pathData);
    }

    public PathNode[] getPathData() {
        return this.pathData;
    }

    public String getPathName() {
        return this.pathName;
    }

    public void setPathData(PathNode[] nodes) {
        PathNode[] current = this.pathData;
        boolean canMorph = false;
        // The existing nodes can be updated in place only if both lists have the same shape
        check: {
            // A null array on either side, or a change in node count, rules out the in-place
            // update.
            if (current != null && nodes != null && current.length == nodes.length) {
                for (int index = 0; index < current.length; index++) {
                    PathNode node = current[index];
                    PathNode other = nodes[index];
                    // Each node must keep both its type and its parameter count; e.g. a node going
                    // from 2 to 4 params forces a full copy.
                    if (node.type != other.type || node.params.length != other.params.length) {
                        break check;
                    }
                }
                canMorph = true;
            }
        }
        if (!canMorph) {
            // In this branch, nodes may be null, and then pathData becomes whatever PathNodes.copy
            // returns for null.
            this.pathData = PathNodes.copy(nodes);
        } else {
            PathNode[] target = this.pathData;
            // The existing PathNode objects and their parameter arrays are reused, with only their
            // values overwritten, so the arrays never change length.
            for (int index = 0; index < nodes.length; index++) {
                target[index].type = nodes[index].type;
                int paramIndex = 0;
                while (true) {
                    float[] params = nodes[index].params;
                    if (paramIndex >= params.length) {
                        break;
                    }
                    target[index].params[paramIndex] = params[paramIndex];
                    paramIndex++;
                }
            }
        }
    }
}
