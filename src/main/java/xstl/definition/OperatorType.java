/*
 * Classifies operators into four kinds and works out the domain type an operator yields from its
 * two operand types. getResultType dispatches on the kind to one of three helper tables, and
 * temporal operators reuse the logical table. Any combination a table does not list yields UNKNOWN
 * rather than throwing, so callers spot a type mismatch by checking for UNKNOWN. A null kind or
 * operand makes the enum switch throw NullPointerException.
 */
package xstl.definition;

public enum OperatorType
{
    ARITHMETIC,
    RELATIONAL,
    LOGICAL,
    TEMPORAL;


    /**
     * Numeric promotion: REAL beats INT, and INT beats BUS, so the result stays BUS only when both
     * operands are BUS. For example (INT, BUS) gives INT and (BUS, REAL) gives REAL. An operand
     * outside REAL, INT and BUS, such as BOOL, leaves the result UNKNOWN.
     */
    public static DomainType getResultTypeArithmeticOp(DomainType dt1, DomainType dt2)
    {
        DomainType res = DomainType.UNKNOWN;

        switch (dt1)
        {
            case REAL: switch (dt2)
                    {
                        case REAL: res = DomainType.REAL; break;
                        case INT : res = DomainType.REAL; break;
                        case BUS : res = DomainType.REAL; break;
                    }
                break;
            case INT: switch (dt2)
                      {
                          case REAL: res = DomainType.REAL; break;
                          case INT : res = DomainType.INT ; break;
                          case BUS : res = DomainType.INT ; break;
                      }
                 break;
             case BUS: switch (dt2)
                      {
                          case REAL: res = DomainType.REAL; break;
                          case INT : res = DomainType.INT ; break;
                          case BUS : res = DomainType.BUS ; break;
                      }
                break;
        }

        return res;
    }

    /**
     * Any two numeric operands (REAL, INT or BUS, in either order) compare to BOOL. A BOOL operand
     * is not comparable here and gives UNKNOWN.
     */
    private static DomainType getResultTypeRelationalOp(DomainType dt1, DomainType dt2)
    {
        DomainType res = DomainType.UNKNOWN;

        switch (dt1)
        {
            case REAL: switch (dt2)
                    {
                        case REAL: res = DomainType.BOOL; break;
                        case INT : res = DomainType.BOOL; break;
                        case BUS : res = DomainType.BOOL; break;
                    }
                break;
            case INT: switch (dt2)
                      {
                          case REAL: res = DomainType.BOOL; break;
                          case INT : res = DomainType.BOOL; break;
                          case BUS : res = DomainType.BOOL; break;
                      }
                break;
                case BUS: switch (dt2)
                      {
                          case REAL: res = DomainType.BOOL; break;
                          case INT : res = DomainType.BOOL; break;
                          case BUS : res = DomainType.BOOL; break;
                      }
                break;
        }

        return res;
    }

    /**
     * Both sides must be BOOL; a single non-BOOL side, such as (BOOL, INT), gives UNKNOWN.
     */
    private static DomainType getResultTypeLogicalOp(DomainType dt1, DomainType dt2)
    {
        if (dt1== DomainType.BOOL && dt2== DomainType.BOOL)
        {
            return DomainType.BOOL;
        }
        return DomainType.UNKNOWN;
    }

    public static DomainType getResultType(OperatorType type, DomainType dt1, DomainType dt2)
    {
        DomainType res = DomainType.UNKNOWN;

        switch (type)
        {
            case ARITHMETIC: res = getResultTypeArithmeticOp(dt1,dt2); break;
            case RELATIONAL: res = getResultTypeRelationalOp(dt1,dt2); break;
            case LOGICAL   : res = getResultTypeLogicalOp(dt1,dt2); break;
            // Temporal operators are typed exactly like logical ones, so they also need two BOOL
            // operands and yield BOOL.
            case TEMPORAL  : res = getResultTypeLogicalOp(dt1,dt2); break;
        }
        return res;
    }
}
