/*
 * Runs a multiplication quiz as a static module: settings kept in settings.txt drive question
 * generation, answer checking and score logging. loadsettings fills the shared statics. Each
 * hasnextquestion call decides whether the round goes on and, if so, calls generatequestion, which
 * writes the operands and expected answer into the multipy_* fields for "Constant" or the mul_*
 * fields for "Variable". checkanswer then compares the typed text against those and bumps
 * answer_q, and save_scores appends a summary line to scores.txt that load_scores lists. Every
 * field used is static, so reads through mostCurrent and direct reads hit the same storage.
 */
package alvafen.mathmultiplicationgenius;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class mathcha {
/**
 * The single instance; every field reached through it is static, so mostCurrent._x and _x name the
 * same value.
 */
private static mathcha mostCurrent = new mathcha();
/**
 * The fields from here to _timed mirror settings.txt in the same order: question count, time limit
 * in minutes, table range from and to, challenge type ("Constant" or "Variable"), difficulty
 * ("Easy" or "Hard") and the timed flag.
 */
public static int _questioncount = 0;
public static int _timelimit = 0;
public static int _multitable_from = 0;
public static int _multitable_to = 0;
public static String _challengetype = "";
public static String _difficulty = "";
public static boolean _timed = false;
/**
 * Correct answers so far; checkanswer only ever adds one, and process_globals resets it to zero.
 */
public static int _answer_q = 0;
public static String _pendingtext = "";
/**
 * Questions handed out so far; hasnextquestion raises it just before generating each one.
 */
public static int _noofquestions_current = 0;
/**
 * Constant-mode question: a and b hold the operands as text, c is set to "?" and multipy_ans holds
 * their integer product.
 */
public static String _multipy_a = "";
public static String _multipy_b = "";
public static String _multipy_c = "";
public static int _multipy_ans = 0;
public static int _guss_a = 0;
public static int _guss_b = 0;
public static int _guss_c = 0;
public static int _guss_d = 0;
/**
 * Variable-mode question: one of a, b, c is the string "?", the other two are Doubles from
 * randominrange, and mul_ans is the hidden value.
 */
public static Object _mul_a = null;
public static Object _mul_b = null;
public static Object _mul_c = null;
public static double _mul_ans = 0.0;
public Common __c = null;
public main _main = null;
public starter _starter = null;
public settings _settings = null;
public tables _tables = null;
public scores _scores = null;
public maincha _maincha = null;
public static Object  getObject() {
// Throws because the module is used only through its static methods.
throw new RuntimeException("Code module does not support this method.");}
/**
 * Adds one to answer_q when the typed text equals the current question's answer and does nothing
 * otherwise. Non-numeric text makes parseDouble throw; the catch logs it and the count stays
 * unchanged. Call it after generatequestion so the answer fields belong to the question on screen.
 */
public static String  _checkanswer(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.EditTextWrapper _edittext1) throws Exception{
try {
if ((_challengetype).equals("Constant")) { 
// The typed value is compared as a double, so 12.7 does not count as 12.
if ((double)(Double.parseDouble(_edittext1.getText()))==_multipy_ans) { 
mostCurrent._answer_q = (int) (mostCurrent._answer_q+1);
 };
 };
if ((_challengetype).equals("Variable")) { 
// the variable answer is compared after rounding to two decimals
if ((double)(Double.parseDouble(_edittext1.getText()))==(double)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat(_mul_ans,0,2)))) { 
mostCurrent._answer_q = (int) (mostCurrent._answer_q+1);
 };
 };
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);Common.LogImpl("42555925",BA.ObjectToString(Common.LastException(_ba)),0);};
return "";
}
/**
 * Returns true after preparing the next question while the round continues, and false when it
 * ends; of the time arguments, only minutes takes part in the decision.
 */
public static boolean  _hasnextquestion(anywheresoftware.b4a.BA _ba,int _totalseconds,int _minutes,int _seconds) throws Exception{
boolean _hnq = false;
if (_timed) { 
// Timed mode ignores questioncount; a new question is generated while the elapsed minutes are below
// timelimit.
if (_minutes<mostCurrent._timelimit) { 
// The counter rises before generation, so after the first call it reads 1, the number of the
// question now prepared.
mostCurrent._noofquestions_current = (int) (mostCurrent._noofquestions_current+1);
_generatequestion(_ba);
_hnq = anywheresoftware.b4a.keywords.Common.True;
 };
// Returning here keeps the untimed check below from running; with timelimit 2, minutes 0 or 1 give
// true and 2 gives false.
return _hnq;
 };
if (_timed==anywheresoftware.b4a.keywords.Common.False) { 
// With questioncount 10 the call succeeds ten times as the counter goes from 0 to 10, and the
// eleventh call returns false.
if (_noofquestions_current<mostCurrent._questioncount) { 
mostCurrent._noofquestions_current = (int) (mostCurrent._noofquestions_current+1);
_generatequestion(_ba);
_hnq = anywheresoftware.b4a.keywords.Common.True;
 }else {
_hnq = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return _hnq;
}
/**
 * Builds the next question from the table range and challenge type, overwriting the previous
 * question's fields. Failures are logged and can leave fields partly updated.
 */
public static String  _generatequestion(anywheresoftware.b4a.BA _ba) throws Exception{
int _rand_a = 0;
int _rand_b = 0;
int _rand_c = 0;
anywheresoftware.b4a.objects.collections.List _roles = null;
try {
// Easy and Hard take the same steps here: two nonzero whole numbers from the table range, c shown
// as "?", and their product as the answer. For example, range 2..9 drawing 7 and 8 gives "7", "8",
// "?" and 56.
if ((_challengetype).equals("Constant")) { 
if ((_difficulty).equals("Easy")) { 
mostCurrent._multipy_c = "?";
mostCurrent._multipy_a = BA.NumberToString(_randominrange(_ba,(double) (mostCurrent._multitable_from),(double) (mostCurrent._multitable_to),(int) (0),anywheresoftware.b4a.keywords.Common.True));
mostCurrent._multipy_b = BA.NumberToString(_randominrange(_ba,(double) (mostCurrent._multitable_from),(double) (mostCurrent._multitable_to),(int) (0),anywheresoftware.b4a.keywords.Common.True));
// The operands are whole because decimal is 0, so the int cast drops nothing.
mostCurrent._multipy_ans = (int) (Double.parseDouble(mostCurrent._multipy_a)*Double.parseDouble(mostCurrent._multipy_b));
 };
if ((_difficulty).equals("Hard")) { 
mostCurrent._multipy_c = "?";
mostCurrent._multipy_a = BA.NumberToString(_randominrange(_ba,(double) (mostCurrent._multitable_from),(double) (mostCurrent._multitable_to),(int) (0),anywheresoftware.b4a.keywords.Common.True));
mostCurrent._multipy_b = BA.NumberToString(_randominrange(_ba,(double) (mostCurrent._multitable_from),(double) (mostCurrent._multitable_to),(int) (0),anywheresoftware.b4a.keywords.Common.True));
mostCurrent._multipy_ans = (int) (Double.parseDouble(mostCurrent._multipy_a)*Double.parseDouble(mostCurrent._multipy_b));
 };
 };
if ((_challengetype).equals("Variable")) { 
// a shuffled 0..2 decides which operand is hidden ("?") and which get values
_roles = _randomsample(_ba,(int) (0),(int) (2),(int) (3));
// The sample holds 0, 1 and 2 once each, so exactly one of a, b, c becomes "?" and the other two
// get numbers; roles [2,0,1] hides b.
_rand_a = (int)(BA.ObjectToNumber(_roles.Get((int) (0))));
_rand_b = (int)(BA.ObjectToNumber(_roles.Get((int) (1))));
_rand_c = (int)(BA.ObjectToNumber(_roles.Get((int) (2))));
if ((_difficulty).equals("Easy")) { 
if (_rand_a==0) { 
mostCurrent._mul_a = (Object)("?");
 }else if(_rand_a==1) { 
// Roles 1 and 2 are treated alike; both draw a nonzero whole number from the table range.
mostCurrent._mul_a = (Object)(_randominrange(_ba,(double) (mostCurrent._multitable_from),(double) (mostCurrent._multitable_to),(int) (0),anywheresoftware.b4a.keywords.Common.True));
 }else if(_rand_a==2) { 
mostCurrent._mul_a = (Object)(_randominrange(_ba,(double) (mostCurrent._multitable_from),(double) (mostCurrent._multitable_to),(int) (0),anywheresoftware.b4a.keywords.Common.True));
 };
if (_rand_b==0) { 
mostCurrent._mul_b = (Object)("?");
 }else if(_rand_b==1) { 
mostCurrent._mul_b = (Object)(_randominrange(_ba,(double) (mostCurrent._multitable_from),(double) (mostCurrent._multitable_to),(int) (0),anywheresoftware.b4a.keywords.Common.True));
 }else if(_rand_b==2) { 
mostCurrent._mul_b = (Object)(_randominrange(_ba,(double) (mostCurrent._multitable_from),(double) (mostCurrent._multitable_to),(int) (0),anywheresoftware.b4a.keywords.Common.True));
 };
if (_rand_c==0) { 
mostCurrent._mul_c = (Object)("?");
 }else if(_rand_c==1) { 
mostCurrent._mul_c = (Object)(_randominrange(_ba,(double) (mostCurrent._multitable_from),(double) (mostCurrent._multitable_to),(int) (0),anywheresoftware.b4a.keywords.Common.True));
 }else if(_rand_c==2) { 
mostCurrent._mul_c = (Object)(_randominrange(_ba,(double) (mostCurrent._multitable_from),(double) (mostCurrent._multitable_to),(int) (0),anywheresoftware.b4a.keywords.Common.True));
 };
// Only the hidden slot's test matches, because the numeric slots hold Doubles, which never equal a
// String. c is drawn on its own rather than as a product, so a hidden a or b is often fractional:
// b=4 and c=7 give 1.75.
if ((mostCurrent._mul_a).equals((Object)("?"))) { 
mostCurrent._mul_ans = BA.ObjectToNumber(mostCurrent._mul_c)/BA.ObjectToNumber(mostCurrent._mul_b);
 };
if ((mostCurrent._mul_b).equals((Object)("?"))) { 
mostCurrent._mul_ans = BA.ObjectToNumber(mostCurrent._mul_c)/BA.ObjectToNumber(mostCurrent._mul_a);
 };
if ((mostCurrent._mul_c).equals((Object)("?"))) { 
mostCurrent._mul_ans = BA.ObjectToNumber(mostCurrent._mul_a)*BA.ObjectToNumber(mostCurrent._mul_b);
 };
 };
// Hard repeats the Easy steps with the same range and rules.
if ((_difficulty).equals("Hard")) { 
if (_rand_a==0) { 
mostCurrent._mul_a = (Object)("?");
 }else if(_rand_a==1) { 
mostCurrent._mul_a = (Object)(_randominrange(_ba,(double) (mostCurrent._multitable_from),(double) (mostCurrent._multitable_to),(int) (0),anywheresoftware.b4a.keywords.Common.True));
 }else if(_rand_a==2) { 
mostCurrent._mul_a = (Object)(_randominrange(_ba,(double) (mostCurrent._multitable_from),(double) (mostCurrent._multitable_to),(int) (0),anywheresoftware.b4a.keywords.Common.True));
 };
if (_rand_b==0) { 
mostCurrent._mul_b = (Object)("?");
 }else if(_rand_b==1) { 
mostCurrent._mul_b = (Object)(_randominrange(_ba,(double) (mostCurrent._multitable_from),(double) (mostCurrent._multitable_to),(int) (0),anywheresoftware.b4a.keywords.Common.True));
 }else if(_rand_b==2) { 
mostCurrent._mul_b = (Object)(_randominrange(_ba,(double) (mostCurrent._multitable_from),(double) (mostCurrent._multitable_to),(int) (0),anywheresoftware.b4a.keywords.Common.True));
 };
if (_rand_c==0) { 
mostCurrent._mul_c = (Object)("?");
 }else if(_rand_c==1) { 
mostCurrent._mul_c = (Object)(_randominrange(_ba,(double) (mostCurrent._multitable_from),(double) (mostCurrent._multitable_to),(int) (0),anywheresoftware.b4a.keywords.Common.True));
 }else if(_rand_c==2) { 
mostCurrent._mul_c = (Object)(_randominrange(_ba,(double) (mostCurrent._multitable_from),(double) (mostCurrent._multitable_to),(int) (0),anywheresoftware.b4a.keywords.Common.True));
 };
if ((mostCurrent._mul_a).equals((Object)("?"))) { 
mostCurrent._mul_ans = BA.ObjectToNumber(mostCurrent._mul_c)/BA.ObjectToNumber(mostCurrent._mul_b);
 };
if ((mostCurrent._mul_b).equals((Object)("?"))) { 
mostCurrent._mul_ans = BA.ObjectToNumber(mostCurrent._mul_c)/BA.ObjectToNumber(mostCurrent._mul_a);
 };
if ((mostCurrent._mul_c).equals((Object)("?"))) { 
mostCurrent._mul_ans = BA.ObjectToNumber(mostCurrent._mul_a)*BA.ObjectToNumber(mostCurrent._mul_b);
 };
 };
 };
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);Common.LogImpl("42490491",BA.ObjectToString(Common.LastException(_ba)),0);};
return "";
}
/**
 * Adds every nonblank line of scores.txt to listview in file order, keeping any items already
 * there. A missing file makes OpenInput throw, and the catch only logs it.
 */
public static String  _load_scores(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ListViewWrapper _listview) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _tr = null;
String _l = "";
try {
_tr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_l = "";
_tr.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"scores.txt").getObject()));
// _l starts as "" so the loop is entered. At end of file ReadLine returns null, which the check
// below skips and which then ends the loop.
while (_l!= null) {
_l = _tr.ReadLine();
if (_l != null && !(_l).equals("")) { 
_listview.AddSingleLine(BA.ObjectToCharSequence(_l));
 };
 }
;
_tr.Close();
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);Common.LogImpl("42818068",BA.ObjectToString(Common.LastException(_ba)),0);};
return "";
}
/**
 * Reads seven lines in the order savesettings writes them. Numeric lines go through parseDouble
 * and are then truncated to int, so "12" gives 12. A missing file leaves every field as it was; a
 * bad or missing line throws there, so fields read before it keep their new values and later ones
 * keep their old values.
 */
public static String  _loadsettings(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _tr = null;
try {
_tr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_tr.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"settings.txt").getObject()));
mostCurrent._questioncount = (int)(Double.parseDouble(_tr.ReadLine()));
mostCurrent._timelimit = (int)(Double.parseDouble(_tr.ReadLine()));
mostCurrent._multitable_from = (int)(Double.parseDouble(_tr.ReadLine()));
mostCurrent._multitable_to = (int)(Double.parseDouble(_tr.ReadLine()));
mostCurrent._challengetype = _tr.ReadLine();
mostCurrent._difficulty = _tr.ReadLine();
// The flag line is the text savesettings writes with ObjectToString, "true" or "false".
mostCurrent._timed = BA.ObjectToBoolean(_tr.ReadLine());
_tr.Close();
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);Common.LogImpl("42686996",BA.ObjectToString(Common.LastException(_ba)),0);};
return "";
}
/**
 * Resets all shared state. The mul_* fields get plain Objects, so no "?" test matches before the
 * first Variable question.
 */
public static String  _process_globals() throws Exception{
_questioncount = (int) (0);
_timelimit = (int) (0);
_multitable_from = (int) (0);
_multitable_to = (int) (0);
_challengetype = "";
_difficulty = "";
_timed = anywheresoftware.b4a.keywords.Common.False;
_answer_q = (int) (0);
_pendingtext = "";
_noofquestions_current = (int) (0);
_multipy_a = "";
_multipy_b = "";
_multipy_c = "";
_multipy_ans = (int) (0);
_guss_a = (int) (0);
_guss_b = (int) (0);
_guss_c = (int) (0);
_guss_d = (int) (0);
_mul_a = new Object();
_mul_b = new Object();
_mul_c = new Object();
_mul_ans = 0;
return "";
}
/**
 * Returns a random number between the rounded min1 and max1, both included, plus a random fraction
 * with decimal1 places. Every caller here passes 0 decimals and insistnonzero true.
 */
public static double  _randominrange(anywheresoftware.b4a.BA _ba,double _min1,double _max1,int _decimal1,boolean _insistnonzero) throws Exception{
double _d = 0;
double _p = 0;
double _min2 = 0;
double _max2 = 0;
_min2 = anywheresoftware.b4a.keywords.Common.Round(_min1);
_max2 = anywheresoftware.b4a.keywords.Common.Round(_max1);
if (_decimal1>0) { 
// With decimal1 set to 2 this is Rnd(0,100)/100, giving 0.00 to 0.99 in steps of 0.01.
_p = (double) (anywheresoftware.b4a.keywords.Common.Rnd(0,(int)(anywheresoftware.b4a.keywords.Common.Power(10,_decimal1))))/(double)anywheresoftware.b4a.keywords.Common.Power(10,_decimal1);
 }else {
_p = 0;
 };
// Equal bounds return the bound as it is, skipping the fraction and the nonzero retry, so a range
// from 0 to 0 returns 0 even when insistnonzero is set.
if (_min2==_max2) { 
_d = _min2;
 }else {
if (_min2>_max2) { 
// swap so that min2 is the lower bound
_d = _min2;
_min2 = _max2;
_max2 = _d;
 };
// Rnd excludes its upper bound, hence the + 1: from 2 to 5 yields 2, 3, 4 or 5, plus the fraction p.
_d = _min2+anywheresoftware.b4a.keywords.Common.Rnd(0,(int)((_max2-_min2))+1)+_p;
if (_insistnonzero==anywheresoftware.b4a.keywords.Common.True) { 
if (_d==0) { 
// A zero draw retries with the already-ordered bounds, so callers must pass a range that holds
// some nonzero draw.
_d = _randominrange(_ba,_min2,_max2,_decimal1,_insistnonzero);
 };
 };
 };
return _d;
}
/**
 * Returns numresults distinct integers from min..max in random order; numresults must not exceed
 * max-min+1. With arguments 0, 2, 3 it returns a random ordering of 0, 1 and 2.
 */
public static anywheresoftware.b4a.objects.collections.List  _randomsample(anywheresoftware.b4a.BA _ba,int _min,int _max,int _numresults) throws Exception{
anywheresoftware.b4a.objects.collections.List _items = null;
int _numitems = 0;
anywheresoftware.b4a.objects.collections.List _pickeditems = null;
int _i = 0;
int _index = 0;
_items = new anywheresoftware.b4a.objects.collections.List();
_items.Initialize();
{
final int step = 1;
final int limit = _max;
for (_i = _min ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
_items.Add((Object)(_i));
 }
};
_numitems = (int) (_max-_min+1);
_pickeditems = new anywheresoftware.b4a.objects.collections.List();
_pickeditems.Initialize();
// draws numResults distinct values, removing each picked one from the pool
{
final int step = 1;
final int limit = (int) (_numresults-1);
for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
// Rnd(1,numitems+1)-1 yields an index from 0 to numitems-1 over the shrinking pool. From pool
// [0,1,2], index 1 picks 1 and leaves [0,2] for the next draw.
_index = (int) (anywheresoftware.b4a.keywords.Common.Rnd(1,_numitems+1)-1);
_pickeditems.Add(_items.Get(_index));
_items.RemoveAt(_index);
_numitems = (int) (_numitems-1);
 }
};
return _pickeditems;
}
/**
 * Appends one line to scores.txt because the append flag is true, so earlier rounds stay. The
 * totalquestion argument is labelled as total questions in untimed rounds and as the time limit in
 * minutes in timed ones.
 */
public static String  _save_scores(anywheresoftware.b4a.BA _ba,String _totaltime,String _totalquestion,String _questionsanswered) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _tr = null;
try {
_tr = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_tr.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"scores.txt",anywheresoftware.b4a.keywords.Common.True).getObject()));
if (_timed==anywheresoftware.b4a.keywords.Common.False) { 
_tr.WriteLine("Challenge Type: "+_challengetype+"-"+_difficulty+" | Total Time: "+_totaltime+" | Questions: "+_questionsanswered+" | Total Questions "+_totalquestion);
 }else {
_tr.WriteLine("Challenge Type: "+_challengetype+"-"+_difficulty+" | Total Time: "+_totaltime+" | Questions: "+_questionsanswered+" | Time Limit "+_totalquestion+" Mins");
 };
_tr.Close();
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);Common.LogImpl("42752523",BA.ObjectToString(Common.LastException(_ba)),0);};
return "";
}
/**
 * Overwrites settings.txt because the append flag is false, writing the seven settings one per
 * line in the exact order loadsettings reads them. Changing the order on only one side shifts
 * every later value.
 */
public static String  _savesettings(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _tr = null;
try {
_tr = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_tr.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"settings.txt",anywheresoftware.b4a.keywords.Common.False).getObject()));
_tr.WriteLine(BA.NumberToString(_questioncount));
_tr.WriteLine(BA.NumberToString(_timelimit));
_tr.WriteLine(BA.NumberToString(_multitable_from));
_tr.WriteLine(BA.NumberToString(_multitable_to));
_tr.WriteLine(_challengetype);
_tr.WriteLine(_difficulty);
_tr.WriteLine(BA.ObjectToString(_timed));
_tr.Close();
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);Common.LogImpl("42621458",BA.ObjectToString(Common.LastException(_ba)),0);};
return "";
}
}
