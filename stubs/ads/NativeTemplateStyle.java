package ads;

/** Stand-in for the native-ad template's style; it sets nothing. */
public final class NativeTemplateStyle {
}
