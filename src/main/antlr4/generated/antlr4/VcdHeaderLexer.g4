/*
 * Lexer of VCD files (IEEE 1364 value change dump): the header up to '$enddefinitions $end'
 * (VcdHeaderParser) and the value section (VcdParser).
 */
lexer grammar VcdHeaderLexer;

// Token types in this order: VcdHeaderAntlrTest compares the raw numbers.
tokens {
    COLON, LBRACK, RBRACK, ENDDEFNS, END, COMMENT, DATE, VERSION, TIMESCALE, SCOPE, UPSCOPE, VAR,
    BEGIN, FORK, FUNCTION, MODULE, TASK, DUMPALL, DUMPON, DUMPOFF, DUMPVARS, OCTOTHORPE,
    DECIMAL_NUMBER, DECL_END, IDENTIFIER, NEWLINE, WS, SIMULATION_TIME, BINARY_VALUE,
    REAL_VALUE_MARK, BINARY_VALUE_MARK, WS_m1, WS_m2, REAL_NUMBER, WS_m3, BINARY_NUMBER, WS_m4,
    IGNORE, TIMESCALE_VALUE, TIME_SCALE_UNIT, WS_m6, EVENT, INTEGER, PARAMETER, REALTIME, REAL,
    REG, SUPPLY0, SUPPLY1, TIME, TRIAND, TRIOR, TRIREG, TRI0, TRI1, TRI, WAND, WIRE, WOR, WS_m7,
    WS_m8, VCD_NAME, VCD_NAME_INDEX, VCD_NAME_RANGE, WS_m9
}

DECL_END : '$enddefinitions' [ \t]+ '$end' ;
ENDDEFNS : '$enddefinitions' ;
END : '$end' ;
COMMENT : '$comment' -> pushMode(TEXT_MODE) ;
DATE : '$date' -> pushMode(TEXT_MODE) ;
VERSION : '$version' -> pushMode(WORDS_MODE) ;
TIMESCALE : '$timescale' -> pushMode(TIMESCALE_MODE) ;
SCOPE : '$scope' -> pushMode(SCOPE_MODE) ;
UPSCOPE : '$upscope' ;
VAR : '$var' -> pushMode(VAR_TYPE_MODE) ;
DUMPALL : '$dumpall' ;
DUMPON : '$dumpon' ;
DUMPOFF : '$dumpoff' ;
DUMPVARS : '$dumpvars' ;
SIMULATION_TIME : '#' [0-9]+ ;
BINARY_VALUE : [01xXzZ] -> pushMode(VALUE_CODE_MODE) ;
REAL_VALUE_MARK : [rR] -> pushMode(REAL_MODE) ;
BINARY_VALUE_MARK : [bB] -> pushMode(BINARY_MODE) ;
NEWLINE : [\r\n]+ -> skip ;
WS : [ \t]+ -> skip ;

// identifier code after a value
mode VALUE_CODE_MODE;
VALUE_CODE : ~[ \t\r\n]+ -> type(IDENTIFIER), popMode ;
WS_m1 : [ \t]+ -> skip ;

mode REAL_MODE;
REAL_NUMBER : ~[ \t\r\n]+ -> mode(VALUE_CODE_MODE) ;

mode BINARY_MODE;
BINARY_NUMBER : [01xXzZ]+ -> mode(VALUE_CODE_MODE) ;

// text of $comment and $date: no token
mode TEXT_MODE;
TEXT_END : '$end' -> type(END), popMode ;
IGNORE : ( ~'$'+ | '$' ) -> skip ;

// words of $version, name of $scope
mode WORDS_MODE;
WORDS_END : '$end' -> type(END), popMode ;
WORD : ~[ \t\r\n]+ -> type(IDENTIFIER) ;
WS_m2 : [ \t\r\n]+ -> skip ;

mode SCOPE_MODE;
BEGIN : 'begin' -> mode(WORDS_MODE) ;
FORK : 'fork' -> mode(WORDS_MODE) ;
FUNCTION : 'function' -> mode(WORDS_MODE) ;
MODULE : 'module' -> mode(WORDS_MODE) ;
TASK : 'task' -> mode(WORDS_MODE) ;
WS_m3 : [ \t\r\n]+ -> skip ;

mode TIMESCALE_MODE;
TIMESCALE_VALUE : '1' | '10' | '100' ;
TIME_SCALE_UNIT : 's' | 'ms' | 'us' | 'ns' | 'ps' | 'fs' ;
TIMESCALE_END : '$end' -> type(END), popMode ;
WS_m4 : [ \t\r\n]+ -> skip ;

// $var type size code reference $end
mode VAR_TYPE_MODE;
EVENT : 'event' -> mode(VAR_SIZE_MODE) ;
INTEGER : 'integer' -> mode(VAR_SIZE_MODE) ;
PARAMETER : 'parameter' -> mode(VAR_SIZE_MODE) ;
REALTIME : 'realtime' -> mode(VAR_SIZE_MODE) ;
REAL : 'real' -> mode(VAR_SIZE_MODE) ;
REG : 'reg' -> mode(VAR_SIZE_MODE) ;
SUPPLY0 : 'supply0' -> mode(VAR_SIZE_MODE) ;
SUPPLY1 : 'supply1' -> mode(VAR_SIZE_MODE) ;
TIME : 'time' -> mode(VAR_SIZE_MODE) ;
TRIAND : 'triand' -> mode(VAR_SIZE_MODE) ;
TRIOR : 'trior' -> mode(VAR_SIZE_MODE) ;
TRIREG : 'trireg' -> mode(VAR_SIZE_MODE) ;
TRI0 : 'tri0' -> mode(VAR_SIZE_MODE) ;
TRI1 : 'tri1' -> mode(VAR_SIZE_MODE) ;
TRI : 'tri' -> mode(VAR_SIZE_MODE) ;
WAND : 'wand' -> mode(VAR_SIZE_MODE) ;
WIRE : 'wire' -> mode(VAR_SIZE_MODE) ;
WOR : 'wor' -> mode(VAR_SIZE_MODE) ;
WS_m6 : [ \t\r\n]+ -> skip ;

mode VAR_SIZE_MODE;
VAR_SIZE : [0-9]+ -> type(DECIMAL_NUMBER), mode(VAR_CODE_MODE) ;
WS_m7 : [ \t\r\n]+ -> skip ;

// any printable characters, '$' and digits included
mode VAR_CODE_MODE;
VAR_CODE : ~[ \t\r\n]+ -> type(IDENTIFIER), mode(VAR_REF_MODE) ;
WS_m8 : [ \t\r\n]+ -> skip ;

mode VAR_REF_MODE;
VAR_END : '$end' -> type(END), popMode ;
VCD_NAME : NAME ;
VCD_NAME_INDEX : NAME '[' [0-9]+ ']' ;
VCD_NAME_RANGE : NAME '[' [0-9]+ ':' [0-9]+ ']' ;
WS_m9 : [ \t\r\n]+ -> skip ;

fragment NAME : ~[ \t\r\n[\]]+ ;
