/*
 * Test data for the diagnostics and zone tests (testData.NonStandardRealsTestDataCompiler).
 * A number followed by + or - stands for its right or left neighbour, e.g. "1-".
 *   bool p { [0, 1-] : true  (1-, 5] : false }
 *   implicant in { [0, 1-]  [3+, 5] }
 *   bound 0+ .. 5-
 *   zone z { 0 1 2  3 4 5  6 7 8 }
 */
grammar NonStandardInputSignalTestData;

test_data_input : ( cb_signal | implicants | bound | zone )* EOF ;

cb_signal : 'bool' IDENTIFIER '{' cb_sample* '}' ;

cb_sample : cb_left_border my_float ',' my_float cb_right_border ':' boolValue ;

cb_left_border : '[' | '(' ;

cb_right_border : ']' | ')' ;

implicants : 'implicant' IDENTIFIER '{' implicant* '}' ;

implicant : '[' my_float ',' my_float ']' ;

bound : 'bound' my_float '..' my_float ;

zone : 'zone' IDENTIFIER '{' my_float my_float my_float my_float my_float my_float my_float my_float my_float '}' ;

my_float : FLOAT_LITERAL non_standard? ;

non_standard : '+' | '-' ;

boolValue : 'true' | 'false' ;

FLOAT_LITERAL : '-'? DIGITS ( '.' DIGITS )? ( [eE] [+-]? DIGITS )? ;
fragment DIGITS : [0-9]+ ;

IDENTIFIER : [a-zA-Z_] [a-zA-Z_0-9]* ;

COMMENT : '//' ~[\r\n]* -> skip ;
WS : [ \t\r\n]+ -> skip ;
