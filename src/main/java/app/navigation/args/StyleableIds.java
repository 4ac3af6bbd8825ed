/*
 * Two public static int arrays, with ten and seven entries, shared by every reader. The final
 * modifier fixes each array reference, not its elements.
 */
package app.navigation.args;

// Attribute resource ids making up two styleable arrays.
public final class StyleableIds {
  public static final int[] attributeIdsPrimary = new int[] {
    2130969029, 2130969117, 
    2130969121, 2130969295
    , 2130969336, 2130969386, 
    2130969562, 2130969887, 
    2130969977, 2130970142
  };

  public static final int[] attributeIdsSecondary = new int[] {
    2130969337, 2130969650, 
    2130969851, 2130969852
    , 2130969853, 2130969854, 
    2130969855
  };
}
