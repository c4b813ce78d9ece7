package app.network;

import um.e_2;
import um.g_2;
import um.m_2;
import um.u_2;

public abstract class MediaSpec {
    /**
     * Defaults: config g_2.c, no extras and no optional payload unless a subclass overrides them.
     */
    public m_2 getDefaultConfig() {
        m_2.a.getClass();
        m_2 m_2Var = g_2.c;
        return m_2Var;
    }

    public u_2 getExtras() {
        return null;
    }

    public abstract Long getContentLength();

    public e_2 getOptionalPayload() {
        return null;
    }
}
