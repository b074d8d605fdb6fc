/*
 * Builds a SQL WHERE clause from Condition objects and runs it through SugarRecord to get a typed
 * list or iterator. Each where call adds one parenthesised group of conditions joined by AND. The
 * values for the '?' placeholders are collected in values in the same order. The first call to
 * list or iterator turns them into string selectionArgs.
 */
package unnamed;

import com.orm.SugarRecord;
import com.orm.query.Condition;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QueryBuilder<T> implements Iterable<T> {
  /**Clase donde se aplicará la query*/
  public Class<T> type;
  /**Sentencia WHERE de SQL SELECT*/
  public String selection = "";
  public String sortOrder = "";
  public String groupBy = "";
  public String having = "";
  public String limit = "";
  /**Valores correspondientes a la sentencia WHERE*/
  public String[] selectionArgs;
  /**Valores tipo List correspondientes a la sentencia WHERE*/
  public List<Object> values = new ArrayList<Object>();

  public QueryBuilder(Class<T> type) {
    this.type = type;
  }

  public static <T> QueryBuilder<T> create(Class<T> type) {
    return new QueryBuilder<T>(type);
  }

  public List<T> list() {
    // selectionArgs is built from values only while it is null; after that the same array is
    // reused.
    selectionArgs = selectionArgs == null ? toStringArray(values) : selectionArgs;
    return SugarRecord.find(type, selection, selectionArgs, groupBy, sortOrder, limit);
  }

  @Override
  public Iterator<T> iterator() {
    selectionArgs = selectionArgs == null ? toStringArray(values) : selectionArgs;
    return SugarRecord.findAsIterator(type, selection, selectionArgs, groupBy, sortOrder, limit);
  }

  public QueryBuilder<T> orderBy(String sortOrder) {
    this.sortOrder = sortOrder;
    return this;
  }

  public QueryBuilder<T> where(Condition... args) {
    appendConditions(args, "AND");
    return this;
  }

  public final void appendConditions(Condition[] conditions, String condition) {
    StringBuilder builder = new StringBuilder();
    for (Condition cond : conditions) {
      // The joining word goes only between conditions, so a group with a single condition has
      // none.
      if (builder.length() != 0) {
        builder.append(" ").append(condition).append(" ");
      }
      // LIKE, NOT_LIKE and the default branch each add one placeholder and one value, while
      // IS_NULL and IS_NOT_NULL add neither, so placeholders and values stay equal in number and
      // order.
      if ("LIKE".equals(String.valueOf(cond.getCheck())) || "NOT_LIKE".equals(String.valueOf(cond.getCheck()))) {
        builder.append(cond.getProperty())
            .append(cond.getCheckSymbol())
            .append("? ");
        values.add(cond.getValue());
      } else if ("IS_NULL".equals(String.valueOf(cond.getCheck())) || "IS_NOT_NULL".equals(String.valueOf(cond.getCheck()))) {
        builder.append(cond.getProperty()).append(cond.getCheckSymbol());
      } else {
        builder.append(cond.getProperty()).append(cond.getCheckSymbol()).append("? ");
        values.add(cond.getValue());
      }
    }
    // For example, where(x, y) gives "(x… AND y…)", and a later where(z) appends " AND (z…)" to
    // it.
    selection += selection.isEmpty() ? "" : " " + condition + " ";
    selection += "(" + builder + ")";
  }

  public final String[] toStringArray(List<Object> values) {
    String[] toReturn = new String[values.size()];
    for (int i = 0; i < values.size(); i++) {
      // A null value makes toString throw NullPointerException.
      toReturn[i] = values.get(i).toString();
    }
    return toReturn;
  }
}
