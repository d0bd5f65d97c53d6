/*
 * Wraps one SQLite database, which DatabaseOpenHelper copies from the app's assets, behind a
 * single shared instance that screens use to read grammar content and to store and remove
 * favourites. Callers get the instance with getInstance and must call open before any query,
 * because database stays null until then; close ends the connection until the next open.
 * Single-value readers store their last result in instance fields and return that field. List
 * readers walk a cursor from the first row until isAfterLast and collect one column. Writes go to
 * the tense_favourite and favourite tables, which the column getters and the two count methods
 * read back.
 */
package com.solvavel.marathi_english_grammar.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DatabaseAccess {
    private SQLiteOpenHelper openHelper ;
    private SQLiteDatabase database ;
    /**
     * Created on the first getInstance call and reused after that, so the helper keeps the context
     * passed on that first call.
     */
    private static DatabaseAccess instance ;
    /**
     * Each single-value getter assigns its field only when a row is found and then returns the
     * field, so a lookup with no match returns what that getter stored last, or null if it has
     * never found a row.
     */
    String singular,plural,title,result_data,word,Active_voice_data,Passive_voice_data,direct_speech,indirect_speech,email_data,Intro ;
    private String type,subtype ;
    private DatabaseAccess(Context context) {
        this.openHelper = new DatabaseOpenHelper(context);
    }

    /**
     * Later calls ignore their context argument and return the instance built by the first call.
     */
    public static DatabaseAccess getInstance(Context context) {
        if(instance == null){
            instance = new DatabaseAccess(context);
        }return instance ;
    }

    /**
     * getWritableDatabase on the asset helper copies the bundled database on first use, so the
     * first open can take longer than later ones.
     */
    public void open(){
        this.database = openHelper.getWritableDatabase();
    }

    /**
     * Does nothing if open was never called; after closing, open must run again before the next
     * query or write.
     */
    public void close(){
        if(database!=null){
            this.database.close();
        }
    }

    /**
     * Only the first row matching both type and subtype is read.
     */
    public String getSingular(String type,String subtype){

        Cursor c = database.rawQuery("SELECT singular FROM tense where type=?  AND  subtype =?",new String[]{String.valueOf(type),String.valueOf(subtype)});
        System.out.println("type1"+type);
        System.out.println("type2"+subtype);
        // moveToFirst is false when no row matches, which leaves singular at its previous value.
        if (c != null && c.moveToFirst()) {
            singular=c.getString(c.getColumnIndex("singular"));}
        c.close();
        return singular ;

    }

    /**
     * Same lookup as getSingular over the plural column, with the same fall-back to the previous
     * plural value on no match.
     */
    public String getPlural(String type,String subtype){

        Cursor d = database.rawQuery("SELECT plural FROM tense where type=?  AND  subtype =?",new String[]{String.valueOf(type),String.valueOf(subtype)});
        System.out.println("type1"+type);
        System.out.println("type2"+subtype);
        if (d != null && d.moveToFirst()) {
            plural=d.getString(d.getColumnIndex("plural"));}
        d.close();
        return plural ;

    }

    /**
     * The argument is matched against tense_subtype, and the first matching row's title is
     * returned.
     */
    public String getTitle(String type){

        Cursor e = database.rawQuery("SELECT title FROM tense_intro where tense_subtype=? ",new String[]{String.valueOf(type)});
        System.out.println("type1"+type);
        if (e != null && e.moveToFirst()) {
            title=e.getString(e.getColumnIndex("title"));}
        e.close();
        return title ;

    }

    /**
     * Returns the data column of the first verbs row with this type, or the previous result if
     * none matches.
     */
    public String getVerbData(String type){

        Cursor c = database.rawQuery("SELECT data FROM verbs WHERE type= ?",new String[]{String.valueOf(type)});
        if (c!= null && c.moveToFirst()) {
            result_data=c.getString(c.getColumnIndex("data"));}
        c.close();
        return result_data ;

    }

    /**
     * Active and passive forms come from the same voice row for a type and subtype, read by two
     * separate queries.
     */
    public String getActiveVoice(String type,String subtype){

        Cursor c = database.rawQuery("SELECT active FROM voice WHERE type=? AND subtype=?",new String[]{String.valueOf(type),String.valueOf(subtype)});
        if (c!= null && c.moveToFirst()) {
            Active_voice_data=c.getString(c.getColumnIndex("active"));}
        c.close();
        return Active_voice_data ;

    }

    public String getPassiveVoice(String type,String subtype){

        Cursor c = database.rawQuery("SELECT passive FROM voice WHERE type=? AND subtype=?",new String[]{String.valueOf(type),String.valueOf(subtype)});
        if (c!= null && c.moveToFirst()) {
            Passive_voice_data=c.getString(c.getColumnIndex("passive"));}
        c.close();
        return Passive_voice_data ;

    }

    /**
     * Collects the direct column of every speech row with this type; with no rows isAfterLast is
     * already true, so the list comes back empty.
     */
    public ArrayList<String> getDirectSpeech(String type){
        ArrayList<String> sent_dir = new ArrayList<>();

        Cursor c = database.rawQuery("SELECT direct FROM speech WHERE type=?",new String[]{String.valueOf(type)});
        c.moveToFirst();
        while (!c.isAfterLast()) {
            direct_speech=c.getString(c.getColumnIndex("direct"));
            sent_dir.add(direct_speech);
            c.moveToNext();
        }
        c.close();
        return sent_dir ;

    }

    /**
     * Same walk as getDirectSpeech over the indirect column, built by its own query.
     */
    public ArrayList<String> getIndirectSpeech(String type){
        ArrayList<String> sent_indir = new ArrayList<>();

        Cursor c = database.rawQuery("SELECT indirect FROM speech WHERE type=?",new String[]{String.valueOf(type)});
        c.moveToFirst();
        while (!c.isAfterLast()) {
            indirect_speech=c.getString(c.getColumnIndex("indirect"));
            sent_indir.add(indirect_speech);
            c.moveToNext();
        }
        c.close();
        return sent_indir ;

    }


    /**
     * Returns every word in dictionary; the word field ends holding the last one read.
     */
    public ArrayList<String> getWords(){
        ArrayList<String> list_words = new ArrayList<String>();

        Cursor c = database.rawQuery("SELECT word FROM dictionary",null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            word=c.getString(c.getColumnIndex("word"));
            list_words.add(word);
            c.moveToNext();
        }
        c.close();
        return list_words ;

    }

    /**
     * Same walk as getWords, limited to dictionary rows whose type column equals the argument.
     */
    public ArrayList<String> getWordsByPriority(String type){
        ArrayList<String> list_words = new ArrayList<String>();
        Cursor c = database.rawQuery("SELECT word FROM dictionary WHERE type=?",new String[]{String.valueOf(type)});
        c.moveToFirst();
        while (!c.isAfterLast()) {
            word=c.getString(c.getColumnIndex("word"));
            list_words.add(word);
            c.moveToNext();
        }
        c.close();
        return list_words ;

    }

    /**
     * Each row becomes word, then "= ", then meaning; a row with word "go" and meaning "walk" is
     * added as "go= walk".
     */
    public ArrayList<String> getDictionaryWords(){
        ArrayList<String> list_words = new ArrayList<String>();
        Cursor c = database.rawQuery("SELECT * FROM dictionary_new",null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            String word = c.getString(c.getColumnIndex("word"));
            String meaning = c.getString(c.getColumnIndex("meaning"));
            this.word = word + "= " +meaning;
            list_words.add(this.word);
            c.moveToNext();
        }
        c.close();
        return list_words ;

    }

    /**
     * type is a column name and category a table name, both placed directly into the SQL text
     * because identifiers cannot be bound as parameters, so they must name an existing column and
     * table.
     */
    public ArrayList<String> getDataCommon( String type,String category){

        ArrayList<String> list_data = new ArrayList<>();
        Cursor c = database.rawQuery("SELECT "+type +" FROM "+ category,null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            String temp_data = c.getString(c.getColumnIndex(type));
            temp_data.replaceAll("\\+","@");
            // Each asterisk becomes a space, so a stored "take*care" is added as "take care".
            String final_str1 = temp_data.replaceAll("\\*"," ");
            list_data.add(final_str1);
            c.moveToNext();
        }
        c.close();
        return list_data ;

    }

    /**
     * Walks every row matching tense_type and tense_subtype and keeps the last intro; with no
     * match the previous Intro is returned.
     */
    public String getIntro( String type,String subtype){

        Cursor c = database.rawQuery("SELECT intro FROM tense_intro WHERE tense_type =? AND tense_subtype =?",new String[]{String.valueOf(type),String.valueOf(subtype)});

        c.moveToFirst();
        while (!c.isAfterLast()) {
            Intro = c.getString(c.getColumnIndex("intro"));
            c.moveToNext();
        }
        c.close();
        return Intro ;

    }



    /**
     * Saves one tense favourite; SQLiteDatabase.insert returns the new row id, or -1 on error.
     */
    public long insertFavourite(String type, String subtype , String singular , String plural) {

        ContentValues values = new ContentValues();
        values.put("tense_type",type);
        values.put("sentence_type",subtype);
        values.put("singular",singular);
        values.put("plural",plural);
        return database.insert("tense_favourite",null,values);

    }

    /**
     * Stores a favourite keyed by category and position, the same pair deleteFavouriteCommonEng
     * matches on.
     */
    public long insertFavouriteCommonEng(String right, String wrong, String type, int position) {
        System.out.println("query = "+ position);
        ContentValues values = new ContentValues();
        values.put("right",right);
        values.put("wrong",wrong);
        values.put("category",type);
        values.put("position",position);
        return database.insert("favourite",null,values);

    }



    /**
     * Removes every tense_favourite row with this type and subtype pair, so repeated inserts of
     * one pair are all removed at once.
     */
    public void deleteFavourite(String type, String subtype) {

        database.delete("tense_favourite", "tense_type=? AND sentence_type=?", new String[] {type, subtype});
    }

    /**
     * Removes all favourite rows for this category and position.
     */
    public void deleteFavouriteCommonEng(String type, int position) {
        database.delete("favourite", "category=? AND position=?", new String[] {type,String.valueOf(position)});
    }


    /**
     * Single-column reader like getDataCommon but without the asterisk replacement; type_data
     * names the column and type the table.
     */
    public ArrayList<String> getCommonEnglishFav(String type_data,String type){

        ArrayList<String> list_data = new ArrayList<>();
        Cursor c = database.rawQuery("SELECT "+type_data+" FROM "+type,null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            String final_data = c.getString(c.getColumnIndex(type_data));
            list_data.add(final_data);
            c.moveToNext();
        }
        c.close();
        return list_data ;

    }


    /**
     * Same walk as getCommonEnglishFav but reads each cell with getInt, so it suits the numeric
     * position column.
     */
    public ArrayList<Integer> getCommonEnglishFavPos(String type_data,String type){

        ArrayList<Integer> list_data = new ArrayList<>();
        Cursor c = database.rawQuery("SELECT "+type_data+" FROM "+type,null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            int final_data = c.getInt(c.getColumnIndex(type_data));
            list_data.add(final_data);
            c.moveToNext();
        }
        c.close();
        return list_data ;

    }


    /**
     * Each getTensFavourite_ method runs its own full-table query for one column of
     * tense_favourite.
     */
    public ArrayList<String> getTensFavourite_tenseType() {

        ArrayList<String> list_type = new ArrayList<>();
        Cursor c = database.rawQuery("SELECT tense_type FROM tense_favourite",null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            String type = c.getString(c.getColumnIndex("tense_type"));
            list_type.add(type);
            c.moveToNext();
        }
        c.close();
        return list_type ;

    }


    public ArrayList<String> getTensFavourite_tensesubType() {
        ArrayList<String> list_subtype = new ArrayList<>();
        Cursor c = database.rawQuery("SELECT sentence_type FROM tense_favourite",null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            String subtype = c.getString(c.getColumnIndex("sentence_type"));
            list_subtype.add(subtype);
            c.moveToNext();
        }
        c.close();
        return list_subtype ;
    }

    public ArrayList<String> getTensFavourite_singular() {
        ArrayList<String> list_singular = new ArrayList<>();
        Cursor c = database.rawQuery("SELECT singular FROM tense_favourite",null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            String singular = c.getString(c.getColumnIndex("singular"));
            list_singular.add(singular);
            c.moveToNext();
        }
        c.close();
        return list_singular ;

    }

    public ArrayList<String> getTensFavourite_plural() {
        ArrayList<String> list_plural = new ArrayList<>();
        Cursor c = database.rawQuery("SELECT plural FROM tense_favourite",null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            String plural = c.getString(c.getColumnIndex("plural"));
            list_plural.add(plural);
            c.moveToNext();
        }
        c.close();
        return list_plural ;

    }

    /**
     * Counts rows by selecting every column of favourite and asking the cursor for its row count.
     */
    public int getFavCount(){
        int cnt;
        Cursor c = database.rawQuery("SELECT * FROM favourite",null);
        cnt =c.getCount();
        c.close();
        return  cnt;

    }

    /**
     * Same count as getFavCount over tense_favourite.
     */
    public int getTensefavCount(){
        int cnt;
        Cursor c = database.rawQuery("SELECT * FROM tense_favourite",null);
        cnt =c.getCount();
        c.close();
        return  cnt;

    }


    /**
     * Reads the data column of email rows with this type and keeps the last match; with no match
     * the previous email_data is returned.
     */
    public String getEmaildata(String e_type){

        Cursor c = database.rawQuery("SELECT * FROM email WHERE type=?",new String[]{String.valueOf(e_type)});

        c.moveToFirst();
        while (!c.isAfterLast()) {
            email_data = c.getString(c.getColumnIndex("data"));
            c.moveToNext();
        }
        c.close();
        return email_data ;

    }



}
