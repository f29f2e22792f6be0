/*
 * Maps rows of the users table to User values and back, and holds the SQL that creates, updates,
 * reads and prunes that table together with the sessions, user_properties and pending_messages
 * tables. Each row is keyed by the pair of environment id and user id. insert and UserReader share
 * the column-name constants, so a renamed column must change in both. loadSnapshots joins each
 * user with its sessions and properties into a UserSnapshot that says what still needs sending,
 * and markUserSent and markIdentitySent flip the flags that feed it. pruneUsers deletes sessions
 * first, so the later user deletions can see which users have no sessions left.
 */
package unnamed

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import java.util.Date

/**
 * One users row: hasSentUser and hasSentIdentity record what has already been sent, and
 * creationDate is stored as epoch milliseconds.
 */
internal data class User(
    val environmentId: String,
    val userId: String,
    val identity: String?,
    val hasSentUser: Boolean = false,
    val hasSentIdentity: Boolean = false,
    val creationDate: Date,
) : DbEntity {
    /**
     * Returns false when SQLiteDatabase.insert reports -1, for example when a row with the same
     * environmentId and userId already exists.
     */
    override fun insert(db: SQLiteDatabase): Boolean {
        val values = ContentValues().apply {
            put(environmentIdColumn, environmentId)
            put(userIdColumn, userId)
            // A null identity is left out so the column stays NULL, which the IS NULL filters in
            // setIdentity and pruneUsers depend on.
            if (identity != null) put(identityColumn, identity)
            put(hasSentUserColumn, hasSentUser)
            put(hasSentIdentityColumn, hasSentIdentity)
            // Stored as milliseconds so pruneUsers can compare it directly with
            // minUserCreationDate.time.
            put(creationDateColumn, creationDate.time)
        }
        return db.insert(tableName, null, values) != -1L
    }

    /**
     * Looks up every column by name with getColumnIndexOrThrow, so it works on any cursor that
     * carries all users columns, such as the users.* join in loadSnapshots; a missing column
     * throws IllegalArgumentException.
     */
    object UserReader : DbEntity.CursorMapper {
        override fun map(cursor: Cursor): DbEntity {
            val environmentId = cursor.getString(cursor.getColumnIndexOrThrow(environmentIdColumn))
            val userId = cursor.getString(cursor.getColumnIndexOrThrow(userIdColumn))
            val identityColumnIndex = cursor.getColumnIndexOrThrow(identityColumn)
            // The isNull check keeps a NULL identity as null rather than reading it through
            // getString.
            val identity = if (cursor.isNull(identityColumnIndex)) {
                null
            } else {
                cursor.getString(identityColumnIndex)
            }
            // Only the stored integer 1 reads as true; the column default 0 and any other value
            // read as false.
            val hasSentUser = cursor.getInt(cursor.getColumnIndexOrThrow(hasSentUserColumn)) == 1
            val hasSentIdentity = cursor.getInt(cursor.getColumnIndexOrThrow(hasSentIdentityColumn)) == 1
            val creationDate =
                Date(cursor.getLong(cursor.getColumnIndexOrThrow(creationDateColumn)))
            return User(
                environmentId = environmentId,
                userId = userId,
                identity = identity,
                hasSentUser = hasSentUser,
                hasSentIdentity = hasSentIdentity,
                creationDate = creationDate
            )
        }
    }

    companion object {
        const val tableName = "users"

        const val environmentIdColumn = "environment_id"
        const val userIdColumn = "user_id"
        const val identityColumn = "identity"
        const val hasSentUserColumn = "has_sent_user"
        const val hasSentIdentityColumn = "has_sent_identity"
        const val creationDateColumn = "creation_date"

        /**
         * The getter builds a new array on every access, so a caller that changes it affects
         * nobody else.
         */
        val columnNames: Array<String>
            get() = arrayOf(
                environmentIdColumn,
                userIdColumn,
                identityColumn,
                hasSentUserColumn,
                hasSentIdentityColumn,
                creationDateColumn,
            )

        /**
         * The composite primary key allows one row per user per environment; IF NOT EXISTS makes
         * repeated calls harmless.
         */
        fun createTable(db: SQLiteDatabase) {
            val query =
                """
                CREATE TABLE IF NOT EXISTS "$tableName" (
                    "$environmentIdColumn" TEXT NOT NULL,
                    "$userIdColumn" TEXT NOT NULL,
                    "$identityColumn" TEXT,
                    "$hasSentUserColumn" INTEGER DEFAULT 0,
                    "$hasSentIdentityColumn" INTEGER DEFAULT 0,
                    "$creationDateColumn" INTEGER NOT NULL,
                    PRIMARY KEY("$environmentIdColumn", "$userIdColumn")
                );
                """.trimIndent()
            db.execSQL(query)
        }

        // Only sets the identity if the user does not have one yet.
        fun setIdentity(db: SQLiteDatabase, environmentId: String, userId: String, identity: String) {
            val values = ContentValues().apply {
                put(identityColumn, identity)
            }
            // The IS NULL condition turns this into a no-op once an identity is set, so the first
            // identity stored wins; the affected-row count is discarded.
            db.update(
                tableName,
                values,
                "$environmentIdColumn=? AND $userIdColumn=? AND $identityColumn IS NULL",
                arrayOf(environmentId, userId),
            )
        }

        /**
         * Sets has_sent_user to 1 on the matching row; if no row matches, nothing changes and no
         * error is raised.
         */
        fun markUserSent(db: SQLiteDatabase, environmentId: String, userId: String) {
            val values = ContentValues().apply {
                put(hasSentUserColumn, true)
            }
            db.update(
                tableName,
                values,
                "$environmentIdColumn=? AND $userIdColumn=?",
                arrayOf(environmentId, userId),
            )
        }

        /**
         * Sets has_sent_identity to 1, which makes loadSnapshots report mustSendIdentity as false
         * for this user.
         */
        fun markIdentitySent(db: SQLiteDatabase, environmentId: String, userId: String) {
            val values = ContentValues().apply {
                put(hasSentIdentityColumn, true)
            }
            db.update(
                tableName,
                values,
                "$environmentIdColumn=? AND $userIdColumn=?",
                arrayOf(environmentId, userId),
            )
        }

        /**
         * Returns the number of rows deleted, which the primary key limits to 0 or 1.
         */
        fun delete(db: SQLiteDatabase, environmentId: String, userId: String): Int {
            return db.delete(
                tableName,
                "$environmentIdColumn=? AND $userIdColumn=?",
                arrayOf(environmentId, userId),
            )
        }

        /**
         * Works in three steps: read each user with its session ids, group properties by user,
         * then merge the two by the (environmentId, userId) key.
         */
        fun loadSnapshots(db: SQLiteDatabase): List<UserSnapshot> {
            // LinkedHashMap keeps cursor order, so the returned list follows the order of the
            // users query.
            val usersById = LinkedHashMap<Pair<String, String>, User>()
            val sessionIdsByUser = LinkedHashMap<Pair<String, String>, List<Long>>()
            val propertiesByUser = LinkedHashMap<Pair<String, String>, MutableList<UserProperty>>()

            // Each user row carries its session ids as a comma separated list.
            val userQuery =
                """
                SELECT ${tableName}.*,
                    group_concat(session_id) AS session_ids
                FROM $tableName
                LEFT JOIN sessions
                ON ${tableName}.$environmentIdColumn=sessions.environment_id
                    AND ${tableName}.$userIdColumn=sessions.user_id group by $tableName.$environmentIdColumn, $tableName.$userIdColumn;
                """.trimIndent()
            // The LEFT JOIN with GROUP BY yields exactly one row per user, including users with no
            // sessions, whose session_ids is NULL.
            db.rawQuery(userQuery, emptyArray()).use { cursor ->
                while (cursor.moveToNext()) {
                    val user = User.UserReader.map(cursor) as User
                    val sessionIdsIndex = cursor.getColumnIndexOrThrow("session_ids")
                    // NULL means the join found no sessions; otherwise "12,15" becomes [12, 15],
                    // and a non-numeric id would throw NumberFormatException.
                    val sessionIds = if (cursor.isNull(sessionIdsIndex)) {
                        emptyList()
                    } else {
                        cursor.getString(sessionIdsIndex)
                            .split(",")
                            .map { it.toLong() }
                    }
                    val key = user.userKey()
                    usersById[key] = user
                    sessionIdsByUser[key] = sessionIds
                }
                cursor.close()
            }

            // The INNER JOIN keeps only properties whose user row exists, so a property left
            // behind by a deleted user is skipped.
            val propertyQuery =
                """
                SELECT ${tableName}.$environmentIdColumn,
                    ${tableName}.$userIdColumn,
                    user_properties.*
                FROM $tableName
                INNER JOIN user_properties
                ON ${tableName}.$environmentIdColumn=user_properties.environment_id
                    AND ${tableName}.$userIdColumn=user_properties.user_id;
                """.trimIndent()
            db.rawQuery(propertyQuery, emptyArray()).use { cursor ->
                while (cursor.moveToNext()) {
                    val property = UserProperty.UserPropertyReader.map(cursor) as UserProperty
                    // Groups properties under the same key as usersById, creating each list on
                    // first use.
                    propertiesByUser.getOrPut(Pair(property.environmentId, property.userId)) { mutableListOf() }
                        .add(property)
                }
                cursor.close()
            }

            return usersById.map { (key, user) ->
                val sessionIds = sessionIdsByUser[key].orEmpty()
                // Properties marked isSpecial are dropped; if two properties share a key,
                // associate keeps the last one read.
                val properties = propertiesByUser[key].orEmpty().filterNot { it.isSpecial }
                    .associate { it.key to it.value }
                // mustSendIdentity is true only when an identity exists and has not been sent;
                // session ids go back to strings, for example 12 becomes "12".
                UserSnapshot(
                    environmentId = user.environmentId,
                    userId = user.userId,
                    identity = user.identity,
                    mustSendUser = !user.hasSentUser,
                    mustSendIdentity = user.identity != null && !user.hasSentIdentity,
                    properties = properties,
                    sessionIds = sessionIds.map { it.toString() },
                )
            }
        }

        // Removes stale sessions and users other than the active ones; returns the users that were removed.
        fun pruneUsers(
            db: SQLiteDatabase,
            activeEnvironmentId: String,
            activeUserId: String,
            activeSessionId: String,
            minLastMessageDate: Date,
            minUserCreationDate: Date,
        ): List<Pair<String, String>> {
            // First pass deletes sessions whose last_event_date is older than minLastMessageDate
            // in milliseconds, except the active session.
            val deleteSessionsSql =
                """
                last_event_date < ${minLastMessageDate.time}
                    AND NOT (environment_id=? AND user_id=? AND session_id=?)
                    """.trimIndent()
            db.delete(
                "sessions",
                deleteSessionsSql,
                arrayOf(activeEnvironmentId, activeUserId, activeSessionId),
            )

            // Second pass deletes any remaining non-active session with no pending_messages rows,
            // whatever its age, so a surviving session is either the active one or a recent one
            // with pending messages.
            val deleteSessionsSqlIfRequired =
                """
                NOT (environment_id=? AND user_id=? AND session_id=?)
                    AND NOT EXISTS (
                        SELECT 1 FROM pending_messages
                        WHERE pending_messages.session_id=sessions.session_id
                            AND pending_messages.user_id=sessions.user_id
                            AND pending_messages.environment_id=sessions.environment_id
                    )
                """.trimIndent()
            db.delete(
                "sessions",
                deleteSessionsSqlIfRequired,
                arrayOf(activeEnvironmentId, activeUserId, activeSessionId),
            )

            // Each user delete is preceded by a SELECT with the same condition so the removed
            // pairs can be returned; the two conditions must stay identical or the list will not
            // match what was deleted.
            val deletedUsers = mutableListOf<Pair<String, String>>()
            // Picks non-active users that are fully sent: user sent, identity absent or sent, no
            // unsent properties, and no sessions left after the two passes above.
            db.rawQuery(
                """
                SELECT $environmentIdColumn, $userIdColumn FROM $tableName
                    WHERE NOT ($environmentIdColumn=? AND $userIdColumn=?)
                        AND $hasSentUserColumn=1
                        AND ($identityColumn IS NULL OR $hasSentIdentityColumn=1)
                        AND NOT EXISTS (
                            SELECT 1 FROM user_properties
                                WHERE $tableName.$environmentIdColumn=user_properties.environment_id
                                    AND $tableName.$userIdColumn=user_properties.user_id
                                    AND user_properties.has_been_sent=0
                        )
                        AND NOT EXISTS (
                            SELECT 1 FROM sessions
                                WHERE $tableName.$environmentIdColumn=sessions.environment_id
                                    AND $tableName.$userIdColumn=sessions.user_id
                        )
                """.trimIndent(),
                arrayOf(activeEnvironmentId, activeUserId),
            ).use { cursor ->
                while (cursor.moveToNext()) {
                    deletedUsers += Pair(
                        cursor.getString(cursor.getColumnIndexOrThrow(environmentIdColumn)),
                        cursor.getString(cursor.getColumnIndexOrThrow(userIdColumn))
                    )
                }
            }

            // Deletes the same set of users the preceding SELECT returned.
            db.delete(
                tableName,
                """
                NOT ($environmentIdColumn=? AND $userIdColumn=?)
                    AND $hasSentUserColumn=1
                    AND ($identityColumn IS NULL OR $hasSentIdentityColumn=1)
                    AND NOT EXISTS (
                        SELECT 1 FROM user_properties
                            WHERE $tableName.$environmentIdColumn=user_properties.environment_id
                                AND $tableName.$userIdColumn=user_properties.user_id
                                AND user_properties.has_been_sent=0
                    )
                    AND NOT EXISTS (
                        SELECT 1 FROM sessions
                            WHERE $tableName.$environmentIdColumn=sessions.environment_id
                                AND $tableName.$userIdColumn=sessions.user_id
                    )
                """.trimIndent(),
                arrayOf(activeEnvironmentId, activeUserId),
            )

            // Picks non-active users created before minUserCreationDate that were never sent or
            // have no sessions; users removed by the previous delete are gone, so no pair is
            // listed twice.
            db.rawQuery(
                """
                SELECT $environmentIdColumn, $userIdColumn FROM $tableName
                    WHERE NOT ($environmentIdColumn=? AND $userIdColumn=?)
                        AND $creationDateColumn < ${minUserCreationDate.time}
                        AND (
                            $hasSentUserColumn=0
                            OR NOT EXISTS (
                                SELECT 1 FROM sessions
                                    WHERE $tableName.$environmentIdColumn=sessions.environment_id
                                        AND $tableName.$userIdColumn=sessions.user_id
                            )
                        )
                    """.trimIndent(),
                arrayOf(activeEnvironmentId, activeUserId),
            ).use { cursor ->
                while (cursor.moveToNext()) {
                    deletedUsers += Pair(
                        cursor.getString(cursor.getColumnIndexOrThrow(environmentIdColumn)),
                        cursor.getString(cursor.getColumnIndexOrThrow(userIdColumn))
                    )
                }
            }

            // Uses the same condition as the preceding SELECT, so it deletes the users it listed.
            db.delete(
                tableName,
                """
                NOT ($environmentIdColumn=? AND $userIdColumn=?)
                    AND $creationDateColumn < ${minUserCreationDate.time}
                    AND (
                        $hasSentUserColumn=0
                        OR NOT EXISTS (
                            SELECT 1 FROM sessions
                                WHERE $tableName.$environmentIdColumn=sessions.environment_id
                                    AND $tableName.$userIdColumn=sessions.user_id
                        )
                    )
                    """.trimIndent(),
                arrayOf(activeEnvironmentId, activeUserId),
            )

            // The active user never appears in this list, because every user query excludes it.
            return deletedUsers
        }

        /**
         * The key shared by the maps in loadSnapshots.
         */
        private fun User.userKey(): Pair<String, String> = Pair(environmentId, userId)
    }
}
