/*
 * Header of a VCD file: the declarations up to '$enddefinitions $end'.
 */
parser grammar VcdHeaderParser;

options { tokenVocab = VcdHeaderLexer; }

vcdheaderfile : vcdHeader EOF ;

vcdHeader : declCommand* declEnd ;

declEnd : DECL_END ;

declCommand
    : comment_c
    | declDate
    | declScope
    | declTimescale
    | declUpscope
    | declVersion
    | declVar
    ;

declTimescale : TIMESCALE TIMESCALE_VALUE TIME_SCALE_UNIT END ;

declDate : DATE END ;

declScope : SCOPE ( BEGIN | FORK | FUNCTION | MODULE | TASK ) identify END ;

declUpscope : UPSCOPE END ;

declVar : VAR varType DECIMAL_NUMBER identify varReference END ;

varType
    : EVENT | INTEGER | PARAMETER | REALTIME | REAL | REG | SUPPLY0 | SUPPLY1 | TIME
    | TRIAND | TRIOR | TRIREG | TRI0 | TRI1 | TRI | WAND | WIRE | WOR
    ;

varReference
    : vcdName           # varRef
    | VCD_NAME_INDEX    # varRefBitIdx
    | VCD_NAME_RANGE    # varRefMsbLsbIdx
    ;

vcdName : all_letter_keywords | VCD_NAME ;

identify : IDENTIFIER ;

all_letter_keywords : varType | BEGIN | FORK | FUNCTION | MODULE | TASK ;

declVersion : VERSION IDENTIFIER* END ;

comment_c : COMMENT END ;
