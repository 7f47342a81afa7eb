/*
 * Holds two constant int arrays of resource attribute ids, shared as static fields.
 */
package res.attrs;

public abstract class ResourceIds {
    public static final int[] firstAttrs = {2130969575, 2130970117};
    public static final int[] secondAttrs = {16842931, 2130969588, 2130969589, 2130969590, 2130969642, 2130969653, 2130969654};
}
