/*
 * Stand-in for MAIN's server, which can't be had here: one account, as StubServer keeps it in
 * memory (credentials, points ledger, redeemed swag codes, poll votes, Swago claims, to-do tasks,
 * daily goals, phone and e-mail checks, favourites, receipt-offer list, SwagUps).
 */
package stubs.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Member {
    /** One ledger line: what was credited (n, c as LedgerResponse names them) and on which day. */
    static class Entry {
        final String n;
        final int c;
        final LocalDate day;
        final boolean bonus;

        Entry(String n, int c, LocalDate day, boolean bonus) {
            this.n = n;
            this.c = c;
            this.day = day;
            this.bonus = bonus;
        }
    }

    final int id;
    final String email;
    final String password;
    /** The Google/Apple id token or Facebook signed request of a social sign-up, else null. */
    final String socialToken;
    final LocalDate registered = LocalDate.now();
    final List<Entry> ledger = new ArrayList<>();
    final Set<String> redeemedCodes = new HashSet<>();
    final Map<Integer, Integer> pollVotes = new HashMap<>();
    final Set<Integer> claimedPatterns = new HashSet<>();
    /** Swago activity flags fulfilled so far. */
    int activityBits;
    /** The to-do tasks (their activityBit) checked off. */
    int todoBits;
    /** Whether the member joined the daily goals (apm-28 with activate=true). */
    boolean goalJoined;
    /** The phone a code was last sent to, that code, and whether a code was checked right. */
    String phone;
    String smsCode;
    boolean phoneVerified;
    /** The key of the e-mail verification link last sent (apm-49), and whether a link was followed. */
    String emailKey;
    boolean emailVerified;
    int passwordResets;
    String advertiserId;
    boolean ratedApp;
    /** The marketing e-mails a social member chose in the first-visit modal. */
    boolean emailOptIn;
    final Set<String> bonusMonthsClaimed = new HashSet<>();
    final Set<Integer> swagUpsActivated = new HashSet<>();
    final Set<String> favoriteMerchants = new HashSet<>();
    final Set<Integer> listedOffers = new HashSet<>();
    final Set<String> offersInReview = new HashSet<>();
    final Map<String, String> profileAnswers = new HashMap<>();

    Member(int id, String email, String password, String socialToken) {
        this.id = id;
        this.email = email;
        this.password = password;
        this.socialToken = socialToken;
    }

    int balance() {
        int sum = 0;
        for (Entry e : ledger) {
            sum += e.c;
        }
        return sum;
    }

    /** What the ledger credits under this name. */
    int credited(String name) {
        int sum = 0;
        for (Entry e : ledger) {
            sum += e.n.equals(name) ? e.c : 0;
        }
        return sum;
    }

    /** What the member earned today, daily-goal bonuses left out. */
    int earnedToday() {
        return earnedOn(LocalDate.now());
    }

    int earnedOn(LocalDate day) {
        int sum = 0;
        for (Entry e : ledger) {
            if (e.day.equals(day) && !e.bonus && e.c > 0) {
                sum += e.c;
            }
        }
        return sum;
    }

    /** Days in a row that reached goal, ending today, or yesterday while today's is not reached yet. */
    int streak(int goal) {
        LocalDate day = LocalDate.now();
        if (earnedOn(day) < goal) {
            day = day.minusDays(1);
        }
        int days = 0;
        while (!day.isBefore(registered) && earnedOn(day) >= goal) {
            days++;
            day = day.minusDays(1);
        }
        return days;
    }

    /** The daily-goal bonuses credited in the month of day. */
    int bonusesIn(LocalDate day) {
        int sum = 0;
        for (Entry e : ledger) {
            if (e.bonus && e.day.getYear() == day.getYear() && e.day.getMonth() == day.getMonth()) {
                sum += e.c;
            }
        }
        return sum;
    }

    boolean hasBonusToday(String name) {
        for (Entry e : ledger) {
            if (e.bonus && e.day.equals(LocalDate.now()) && e.n.equals(name)) {
                return true;
            }
        }
        return false;
    }
}
