parser grammar XStlParser;

// Rules and labelled alternatives are those of the checked-in XStlParserVisitor.java, in its order.

options { tokenVocab = XStlLexer; }

stlfile
    : stlSpecification EOF
    ;

stlSpecification
    : ( declaration | assertion | measurement )+
    ;

assertion
    : Assertion identifier COLON expression SEMICOLON
    ;

// An alternative that the printer doesn't override ends with its sub-rule: the default visit
// returns the result of the last child.
declaration
    : variableDeclaration                                   # declVariable
    | Template templateDeclaration                          # declTemplate
    ;

variableDeclaration
    : Const domainType identifier EQUAL expression SEMICOLON # declConst
    | ioType? domainType identifier assignment? SEMICOLON   # declVar
    ;

assignment
    : EQUAL expression
    ;

templateDeclaration
    : domainType identifier LPAREN formalParameterList? RPAREN blockTemplate
    ;

formalParameterList
    : formalParameter ( COMMA formalParameter )*
    ;

formalParameter
    : domainType identifier
    ;

blockTemplate
    : LBRACE variableDeclaration* statementAssignment* blockReturn RBRACE
    ;

statementAssignment
    : identifier assignment SEMICOLON
    ;

blockReturn
    : Return expression SEMICOLON
    ;

domainType
    : DomainTypeReal
    | DomainTypeBool
    | DomainTypeInteger
    | DomainTypeBus LBRACK IntegerLiteral RBRACK
    ;

ioType
    : Input
    | Output
    | Internal
    ;

interval
    : ( LBRACK | LPAREN ) bound COLON bound ( RBRACK | RPAREN )
    ;

bound
    : ( MinusInfinity | PlusInfinity )                      # boundInfinity
    | constantExpression                                    # boundCstExpr
    ;

constantExpression
    : LPAREN constantExpression RPAREN                      # cstExprParenthesis
    | MINUS constantExpression                              # cstExprUnaryMinus
    | constantExpression ( TIMES | DIV | MODULO ) constantExpression # cstExprProduct
    | constantExpression ( PLUS | MINUS ) constantExpression # cstExprSum
    | RealLiteral                                           # cstExprReal
    | IntegerLiteral                                        # cstExprInteger
    | identifier                                            # cstExprId
    ;

measurement
    : Measurement identifier LBRACE patternDeclaration* measure+ RBRACE
    ;

measure
    : Measure measurementFunction SEMICOLON
    ;

patternDeclaration
    : Pattern identifier EQUAL pattern SEMICOLON
    ;

measurementFunction
    : MeasureTime LPAREN eventTre RPAREN                    # measurTime
    | MeasureValue LPAREN expression COMMA eventTre RPAREN  # measurValue
    | MeasureDuration LPAREN ( identifier | pattern ) RPAREN # measurDuration
    | MeasureExprPattern LPAREN expression COMMA ( identifier | pattern ) RPAREN # measurFctExprPattern
    ;

pattern
    : ( PRE tre )? ebTre ( POST tre )?
    ;

// Highest precedence first: ': tre :', then '&&', then '||'.
ebTre
    : eventTre                                              # ebtreEventTre
    | LPAREN ebTre RPAREN                                   # ebtreParenthesis
    | ebTre COLON tre COLON ebTre                           # ebtreTreEbtre
    | ebTre INTER ebTre                                     # ebtreInter
    | ebTre UNION ebTre                                     # ebtreUnion
    ;

eventTre
    : ( START | END ) LBRACK expression RBRACK
    ;

// Highest precedence first: the postfix '[*]' and '[+]', then '&&', '||', ':'.
tre
    : eventTre                                              # treEventTre
    | LPAREN tre RPAREN                                     # treParenthesis
    | expression                                            # treExpression
    | LBRACE tre RBRACE interval?                           # treInterval
    | tre LBRACK TIMES RBRACK                               # treStar
    | tre LBRACK PLUS ( IntegerLiteral COLON IntegerLiteral )? RBRACK # trePlusInter
    | tre INTER tre                                         # treInter
    | tre UNION tre                                         # treUnion
    | tre COLON tre                                         # treFollowBy
    ;

// Highest precedence first, binary operators left-associative (the grammar comment of
// XStlVisitorBuildDtoCheckSem.visitInterval). The operand of a prefix operator takes every
// operator listed after it: 'rise a -> b' is '(rise a) -> b', 'always a and b' is 'always (a and b)'.
expression
    : primary                                               # exprPrimary
    | templateCall                                          # exprTemplateCall
    | MINUS expression                                      # exprMinusUnary
    | NotOperator expression                                # exprNotUnary
    | expression ( TIMES | DIV | MODULO ) expression        # exprProduct
    | expression ( PLUS | MINUS ) expression                # exprSum
    | expression ( LesserOperator | LesserOrEqualOperator | GreaterOrEqualOperator | GreaterOperator ) expression # exprComp
    | expression ( EqualOperator | NotEqualOperator ) expression # exprEqual
    | ( RiseOperator | FallOperator ) expression            # exprRiseFall
    | expression XorOperator expression                     # exprXor
    | expression AndOperator expression                     # exprAnd
    | expression OrOperator expression                      # exprOr
    | expression ImpliesOperator expression                 # exprImplies
    | expression IffOperator expression                     # exprIff
    | expression UntilOperator interval? expression         # exprUntil
    | expression SinceOperator interval? expression         # exprSince
    | EventuallyOperator interval? expression               # exprEventually
    | OnceOperator interval? expression                     # exprOnce
    | AlwaysOperator interval? expression                   # exprAlways
    | HistoricallyOperator interval? expression             # exprHistorically
    | MATCHB tre                                            # exprMatchBeginTre
    | MATCHE tre                                            # exprMatchEndTre
    ;

primary
    : LPAREN expression RPAREN                              # primaryParenthesis
    | identifier                                            # primaryId
    | literal                                               # primaryLiteral
    ;

literal
    : ( TRUE | FALSE )                                      # literalBoolean
    | IntegerLiteral                                        # literalInteger
    | RealLiteral                                           # literalReal
    ;

templateCall
    : identifier LPAREN expressionList? RPAREN
    ;

expressionList
    : expression ( COMMA expression )*
    ;

identifier
    : Identifier
    ;
