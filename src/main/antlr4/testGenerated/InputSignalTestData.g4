/*
 * Test data for the operator and signal tests (testSignalBData.TestSignalBDataCompiler):
 * boolean signals given by intervals, e.g. "bool a { [0, 1.5) : true }", and real
 * signals given by samples, e.g. "real x { 0 : 2.5  1 : -1 }".
 */
grammar InputSignalTestData;

test_data_input : ( cb_signal | cr_signal | const_cb_signal | const_cr_signal )* EOF ;

cb_signal : 'bool' IDENTIFIER '{' cb_sample* '}' ;

cb_sample : cb_left_border FLOAT_LITERAL ',' FLOAT_LITERAL cb_right_border ':' boolValue ;

cb_left_border : '[' | '(' ;

cb_right_border : ']' | ')' ;

cr_signal : 'real' IDENTIFIER '{' cr_sample* '}' ;

cr_sample : FLOAT_LITERAL ':' realValue ;

const_cb_signal : 'const' 'bool' IDENTIFIER '=' boolValue ;

const_cr_signal : 'const' 'real' IDENTIFIER '=' realValue ;

boolValue : 'true' | 'false' ;

realValue : FLOAT_LITERAL ;

FLOAT_LITERAL : '-'? DIGITS ( '.' DIGITS )? ( [eE] [+-]? DIGITS )? ;
fragment DIGITS : [0-9]+ ;

IDENTIFIER : [a-zA-Z_] [a-zA-Z_0-9]* ;

COMMENT : '//' ~[\r\n]* -> skip ;
WS : [ \t\r\n]+ -> skip ;
