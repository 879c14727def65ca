package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

/** SqlConnection over an Android SQLite database; open creates the app's tables. */
public final class SqliteConnection implements SqlConnection {
    /** The tables the chat storage reads and writes. */
    static final String[] SCHEMA = {
        "CREATE TABLE IF NOT EXISTS stream_chat_channel_state (cid TEXT NOT NULL PRIMARY KEY, type TEXT NOT NULL,"
            + " channelId TEXT NOT NULL, name TEXT NOT NULL, image TEXT NOT NULL, cooldown INTEGER NOT NULL,"
            + " createdByUserId TEXT NOT NULL, filterTags TEXT, frozen INTEGER NOT NULL, disabled INTEGER NOT NULL,"
            + " blocked INTEGER, hidden INTEGER, hideMessagesBefore INTEGER, truncatedAt INTEGER, members TEXT,"
            + " memberCount INTEGER NOT NULL, watcherIds TEXT, watcherCount INTEGER NOT NULL, reads TEXT,"
            + " lastMessageAt INTEGER, lastMessageId TEXT, createdAt INTEGER, updatedAt INTEGER, deletedAt INTEGER,"
            + " extraData TEXT, syncStatus INTEGER NOT NULL, team TEXT NOT NULL, ownCapabilities TEXT, membership TEXT,"
            + " activeLiveLocations TEXT, messageCount INTEGER)",
        "CREATE TABLE IF NOT EXISTS stream_chat_channel_config (name TEXT NOT NULL PRIMARY KEY, createdAt INTEGER,"
            + " updatedAt INTEGER, maxMessageLength INTEGER NOT NULL DEFAULT 0)",
        "CREATE TABLE IF NOT EXISTS command_inner_entity (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL,"
            + " description TEXT NOT NULL, args TEXT NOT NULL, channelType TEXT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS location_record (messageId TEXT NOT NULL PRIMARY KEY, userId TEXT NOT NULL,"
            + " latitude REAL NOT NULL, longitude REAL NOT NULL, time INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS location_point (id INTEGER PRIMARY KEY AUTOINCREMENT, messageId TEXT NOT NULL,"
            + " latitude REAL NOT NULL, longitude REAL NOT NULL, time INTEGER NOT NULL)",
    };

    /**
     * Every prepared statement is compiled against this database; nothing here closes it.
     */
    public final SQLiteDatabase db;

    public SqliteConnection(SQLiteDatabase db) {
        this.db = db;
    }

    /** Opens the named database (null = in memory) and creates the schema. */
    public static SqliteConnection open(Context context, String name) {
        // context is read only for a named database; with a null name, the database lives in
        // memory.
        SQLiteDatabase db = name == null ? SQLiteDatabase.create(null)
                : context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
        // Each statement uses IF NOT EXISTS, so reopening an existing database keeps its tables
        // and rows.
        for (String sql : SCHEMA) {
            db.execSQL(sql);
        }
        return new SqliteConnection(db);
    }

    @Override
    public SqlStatement prepare(String sql) {
        // Any other type, such as INSERT, UPDATE or DELETE, is compiled as a command that each
        // step executes.
        int type = DatabaseUtils.getSqlStatementType(sql);
        if (type != DatabaseUtils.STATEMENT_SELECT && type != DatabaseUtils.STATEMENT_PRAGMA) {
            return new Statement(db.compileStatement(sql), null);
        }
        // The cursor is made now, so its column names are known; it runs at the first step, with the binds made by then.
        SQLiteProgram[] query = new SQLiteProgram[1];
        // The one-slot array lets the factory lambda hand out the program it receives. query[0] is
        // read right after this call, so the code relies on the factory running inside
        // rawQueryWithFactory. Null selection arguments leave all binding to the Statement.
        Cursor cursor = db.rawQueryWithFactory((d, driver, table, q) -> {
            query[0] = q;
            return new SQLiteCursor(driver, table, q);
        }, sql, null, null);
        return new Statement(query[0], cursor);
    }

    /** A compiled command (no cursor) or a query read through its cursor. */
    private static final class Statement implements SqlStatement {
        /**
         * For a command this is the compiled SQLiteStatement; for a query it is the program the
         * cursor reads through. Binds go here in both cases.
         */
        private final SQLiteProgram program;
        private final Cursor cursor;

        Statement(SQLiteProgram program, Cursor cursor) {
            this.program = program;
            this.cursor = cursor;
        }

        @Override
        public void bindLong(int index, long value) {
            program.bindLong(index, value);
        }

        @Override
        public void bindText(int index, String value) {
            // A null text is bound as SQL NULL, never passed to bindString.
            if (value == null) {
                program.bindNull(index);
            } else {
                program.bindString(index, value);
            }
        }

        @Override
        public void bindNull(int index) {
            program.bindNull(index);
        }

        /** A query moves to its next row; a command runs and has no row. */
        @Override
        public boolean step() {
            // With a cursor, false means there are no rows left. A command returns false after it
            // runs, so a loop over step ends after one call.
            if (cursor != null) {
                return cursor.moveToNext();
            }
            ((SQLiteStatement) program).execute();
            return false;
        }

        @Override
        public String getText(int column) {
            return rows().getString(column);
        }

        @Override
        public long getLong(int column) {
            return rows().getLong(column);
        }

        @Override
        public boolean isNull(int column) {
            return rows().isNull(column);
        }

        @Override
        public int getColumnCount() {
            // A command has no columns, so 0 is returned here rather than an error.
            return cursor == null ? 0 : cursor.getColumnCount();
        }

        @Override
        public String getColumnName(int column) {
            return rows().getColumnName(column);
        }

        @Override
        public void close() {
            // Exactly one is closed: the cursor for a query, the compiled statement for a command.
            if (cursor != null) {
                cursor.close();
            } else {
                program.close();
            }
        }

        /**
         * Row reads on a command fail here with an IllegalStateException that names the program.
         */
        private Cursor rows() {
            if (cursor == null) {
                throw new IllegalStateException("Not a query: " + program);
            }
            return cursor;
        }
    }
}
