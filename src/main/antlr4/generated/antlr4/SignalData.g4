/*
 * Signal data: named interval, boolean and implicant signals, read by
 * signalData.SignalDataCompiler and printed by signalData.SignalDataVisitorPrint.
 * A time is a number, or a number followed by + or - for its right or left
 * neighbour (non-standard time).
 */
grammar SignalData;

file : signals? EOF ;

signals
    : ( interSignalData
      | boolSignalData
      | implicantSignalData
      )+
    ;

interSignalData : Interval Id LPAREN Data interData* RPAREN ;

implicantSignalData : Implicant Id LPAREN Data interData* RPAREN ;

boolSignalData : ( Boolean | Discret | StdLogic | StdLogicVector ) Id LPAREN Data boolData* RPAREN ;

boolData : ( point | segment ) booleanValue ;

interData : point | segment ;

point : time ;

segment : ( LBRACK | LPAREN ) time time ( RBRACK | RPAREN ) ;

time : stdTime | nonStdTime ;

nonStdTime : ( IntegerLiteral | FloatingPointLiteral ) ( PLUS | MINUS ) ;

stdTime : IntegerLiteral | FloatingPointLiteral ;

booleanValue : True | False ;

Interval : 'interval' ;
Implicant : 'implicant' ;
Boolean : 'boolean' ;
Discret : 'discret' ;
StdLogic : 'stdLogic' ;
StdLogicVector : 'stdLogicVector' ;
Data : 'data' ;
True : 't' ;
False : 'f' ;

LPAREN : '(' ;
RPAREN : ')' ;
LBRACK : '[' ;
RBRACK : ']' ;
PLUS : '+' ;
MINUS : '-' ;

FloatingPointLiteral : Digits '.' Digits ;
IntegerLiteral : Digits ;
fragment Digits : [0-9]+ ;

Id : [a-zA-Z_] [a-zA-Z_0-9]* ;

WS : [ \t\r\n]+ -> skip ;
