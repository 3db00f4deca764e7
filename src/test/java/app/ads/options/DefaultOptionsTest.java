/*
 * Checks DefaultOptions equality: DEFAULT equals any new instance in both directions with the same
 * hash, and never equals another type or null.
 */
package app.ads.options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class DefaultOptionsTest {
  @Test
  public void defaultEqualsEveryInstanceAndSharesItsHash() {
    DefaultOptions other = new DefaultOptions();
    assertEquals(DefaultOptions.DEFAULT, other);
    assertEquals(other, DefaultOptions.DEFAULT);
    assertEquals(DefaultOptions.DEFAULT.hashCode(), other.hashCode());
  }

  @Test
  public void otherTypesAndNullAreNotEqual() {
    assertNotEquals(DefaultOptions.DEFAULT, new Object());
    assertNotEquals(DefaultOptions.DEFAULT, null);
  }
}
