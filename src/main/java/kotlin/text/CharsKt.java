/*
 * Compares two chars, either exactly or ignoring case.
 */
package kotlin.text;

public final class CharsKt extends CharsKt__CharJVMKt {
   public static final boolean equals(char $this$equals, char other, boolean ignoreCase) {
      if ($this$equals == other) {
         return true;
      } else if (!ignoreCase) {
         return false;
      } else {
         char thisUpper = Character.toUpperCase($this$equals);
         char otherUpper = Character.toUpperCase(other);
         // Also compares the lowercase forms of the uppercased chars, because characters whose
         // uppercase forms differ can still share a lowercase form.
         return thisUpper == otherUpper ? true : Character.toLowerCase(thisUpper) == Character.toLowerCase(otherUpper);
      }
   }
}
