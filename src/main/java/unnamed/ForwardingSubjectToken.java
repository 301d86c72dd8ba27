package unnamed;

/**
 * Constructor argument of ForwardingSubject; carries nothing.
 */
public final class ForwardingSubjectToken{
}
