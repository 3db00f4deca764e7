package r4;

/**
 * Stand-in for the consent SDK's request parameters, written from their callers: built from a_2,
 * whose flag a tells that the user is under the age of consent.
 */
public class d_2 {
    public final boolean a;

    public d_2(a_2 builder) {
        this.a = builder.a;
    }

    public static class a_2 {
        public boolean a;
    }
}
