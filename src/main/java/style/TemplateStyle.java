package style;

/** The native-ad template's style; the app uses the default one. */
public class TemplateStyle {
}
