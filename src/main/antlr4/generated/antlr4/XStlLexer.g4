lexer grammar XStlLexer;

// Token types follow the order of the rules below. XStlGrammarCheckFileErrorSemTest pins two
// things: Identifier is token type 80, and the words that can start a declaration, an assertion
// or a measurement come in the order measurement, input, output, internal, const, real, bool,
// bus, int, assertion, template. Spellings are those of xstl.definition.KeywordStr.

// trigger-response extension
Measurement            : 'measurement' ;
Pattern                : 'pattern' ;
Measure                : 'measure' ;
MeasureTime            : 'time' ;
MeasureValue           : 'value' ;
MeasureDuration        : 'duration' ;
MeasureExprPattern     : 'inf' | 'sup' | 'integral' | 'average' ;
START                  : 'start' ;
END                    : 'end' ;

// monitor io
Input                  : 'input' ;
Output                 : 'output' ;
Internal               : 'internal' ;

Const                  : 'const' ;

// types
DomainTypeReal         : 'real' ;
DomainTypeBool         : 'bool' ;
DomainTypeBus          : 'bus' ;
DomainTypeInteger      : 'int' ;

Assertion              : 'assertion' ;
Template               : 'template' ;
Return                 : 'return' ;

// boolean values
TRUE                   : 'true' ;
FALSE                  : 'false' ;

// logical
NotOperator            : 'not' ;
AndOperator            : 'and' ;
OrOperator             : 'or' ;
XorOperator            : 'xor' ;
ImpliesOperator        : '->' ;
IffOperator            : '<->' ;

// temporal
UntilOperator          : 'until' ;
SinceOperator          : 'since' ;
AlwaysOperator         : 'always' ;
HistoricallyOperator   : 'historically' ;
OnceOperator           : 'once' ;
EventuallyOperator     : 'eventually' ;
RiseOperator           : 'rise' ;
FallOperator           : 'fall' ;
MATCHB                 : 'match_begin' ;
MATCHE                 : 'match_end' ;

// relational
EqualOperator          : '==' ;
NotEqualOperator       : '!=' ;
GreaterOperator        : '>' ;
GreaterOrEqualOperator : '>=' ;
LesserOperator         : '<' ;
LesserOrEqualOperator  : '<=' ;

// arithmetic
PLUS                   : '+' ;
MINUS                  : '-' ;
TIMES                  : '*' ;
DIV                    : '/' ;
MODULO                 : '%' ;

// assignment
EQUAL                  : '=' ;

// timed regular expressions
PRE                    : '?' ;
POST                   : '!' ;
INTER                  : '&&' ;
UNION                  : '||' ;

// basic elements
LPAREN                 : '(' ;
RPAREN                 : ')' ;
LBRACE                 : '{' ;
RBRACE                 : '}' ;
LBRACK                 : '[' ;
RBRACK                 : ']' ;
SEMICOLON              : ';' ;
COLON                  : ':' ;
COMMA                  : ',' ;

// interval bounds
MinusInfinity          : '-inf' ;
PlusInfinity           : '+inf' ;

// Reserved by KeywordStr but used by no rule: as tokens of their own they can't name anything.
Void                   : 'void' ;
Bound                  : 'bound' ;
UntilNS                : 'untilNS' ;
SinceNS                : 'sinceNS' ;
AlwaysNS               : 'alwaysNS' ;
HistoricallyNS         : 'historicallyNS' ;
OnceNS                 : 'onceNS' ;
EventuallyNS           : 'eventuallyNS' ;
Sat                    : 'sat' ;
MatchHold              : '|->' ;

// literals: IntegerLiteral is read with Long.parseLong, RealLiteral with Double.parseDouble
IntegerLiteral         : Digit+ ;
RealLiteral            : Digit+ '.' Digit* Exponent?
                       | '.' Digit+ Exponent?
                       | Digit+ Exponent
                       ;

WS                     : [ \t\r\n\f]+ -> skip ;
LineComment            : '//' ~[\r\n]* -> skip ;

// Predefined template names (abs, max, onehot, ...) are identifiers: templateCall calls them.
Identifier             : [a-zA-Z_] [a-zA-Z_0-9]* ;

fragment Digit         : [0-9] ;
fragment Exponent      : [eE] [+-]? Digit+ ;
