/*
 * Stands in for the app's backend: the tokens it has handed out.
 */
package gateway;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 登录令牌：访问令牌 12 小时有效，刷新令牌 7 天有效；刷新时换一对新的，旧的刷新令牌作废。
 */
final class Sessions {

    static final long ACCESS_MILLIS = 12L * 60 * 60 * 1000;
    static final long REFRESH_MILLIS = 7L * 24 * 60 * 60 * 1000;

    /** 一次发放的令牌 */
    static final class Grant {
        final String userId;
        final String accessToken;
        final String refreshToken;
        long accessExpires;
        final long refreshExpires;

        Grant(String userId, long now) {
            this.userId = userId;
            this.accessToken = random();
            this.refreshToken = random();
            this.accessExpires = now + ACCESS_MILLIS;
            this.refreshExpires = now + REFRESH_MILLIS;
        }
    }

    private final Map<String, Grant> byAccess = new HashMap<>();
    private final Map<String, Grant> byRefresh = new HashMap<>();

    synchronized Grant issue(String userId) {
        Grant grant = new Grant(userId, System.currentTimeMillis());
        byAccess.put(grant.accessToken, grant);
        byRefresh.put(grant.refreshToken, grant);
        return grant;
    }

    /** Blade-Auth 头（"bearer 令牌"）对应的有效授权，无效或过期时为 null */
    synchronized Grant check(String bladeAuth) {
        if (bladeAuth == null) {
            return null;
        }
        String token = bladeAuth.trim();
        if (token.regionMatches(true, 0, "bearer ", 0, 7)) {
            token = token.substring(7).trim();
        }
        Grant grant = byAccess.get(token);
        return grant != null && grant.accessExpires > System.currentTimeMillis() ? grant : null;
    }

    /** 用刷新令牌换新令牌，无效或过期时为 null */
    synchronized Grant refresh(String refreshToken) {
        Grant old = refreshToken == null ? null : byRefresh.remove(refreshToken);
        if (old == null || old.refreshExpires <= System.currentTimeMillis()) {
            return null;
        }
        return issue(old.userId);
    }

    /** 让所有访问令牌立即过期（刷新令牌仍可用） */
    synchronized void expireAll() {
        for (Grant grant : byAccess.values()) {
            grant.accessExpires = 0;
        }
    }

    synchronized void clear() {
        byAccess.clear();
        byRefresh.clear();
    }

    private static String random() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
