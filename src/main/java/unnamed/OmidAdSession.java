/*
 * Wraps one gU2 session, taken from an A6 by a cast, and offers start, end and sending VAST
 * properties. Each of these first passes the session to lW2 static calls and then acts on it.
 * create also registers the new wrapper through session.f().c.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class OmidAdSession {

	public final gU2 session;

	public OmidAdSession(final gU2 session) {
		this.session = session;
	}

	/**
	 * Creates an instance for the given session and registers it with the session's publisher.
	 */
	public static OmidAdSession create(final A6 adSession) {
		final gU2 session = (gU2) adSession;

		// The cast above runs before this call, so a non-null A6 that is not a gU2 throws
		// ClassCastException before reaching it.
		lW2.d(adSession, "AdSession is null");
		lW2.l(session);
		lW2.g(session);

		final OmidAdSession omidAdSession = new OmidAdSession(session);
		session.f().c(omidAdSession);
		return omidAdSession;
	}

	public void end() {
		lW2.g(session);
		lW2.j(session);

		// When x() is false, k() is tried and any exception from it is swallowed. Then x() is read
		// again, so C() runs only if x() is true after that attempt.
		if (!session.x()) {
			try {
				session.k();
			} catch (final Exception ignored) {}
		}

		if (session.x()) {
			session.C();
		}
	}

	public void start() {
		lW2.c(session);
		lW2.j(session);

		session.D();
	}

	public void sendVastProperties(@NonNull final QE2 vastProperties) {
		lW2.d(vastProperties, "VastProperties is null");
		lW2.c(session);
		lW2.j(session);

		session.p(vastProperties.a());
	}

}
