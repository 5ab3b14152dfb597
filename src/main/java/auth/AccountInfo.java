/*
 * Holds an account's numeric totals and two status flags as public fields with matching getters,
 * so values can be set directly and read either way.
 */
package auth;

public class AccountInfo {
    /**
     * Boxed Integer fields start as null, so every numeric getter returns null until a value is
     * assigned. Callers that unbox these values must check for null first.
     */
    public Integer points;
    public Integer coupons;
    public Integer balance;
    public Integer rank;

    public Integer score;
    public boolean verified;
    public boolean locked;

    /**
     * Both flags begin false, which is also Java's default for boolean fields.
     */
    public AccountInfo() {
        this.verified = false;
        this.locked = false;
    }

    public Integer getPoints() {
        return points;
    }

    public Integer getCoupons() {
        return coupons;
    }

    public Integer getBalance() {
        return balance;
    }

    public Integer getRank() {
        return rank;
    }

    public Integer getScore() {
        return score;
    }

    public boolean isVerified() {
        return verified;
    }

    public boolean isLocked() {
        return locked;
    }
}
