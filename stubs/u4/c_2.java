package u4;

/** Stand-in for the Play services internal object that ShaderLoader's second constructor takes. */
public final class c_2 {
}
