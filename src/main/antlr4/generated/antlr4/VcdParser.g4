/*
 * A whole VCD file: header and value section.
 */
parser grammar VcdParser;

options { tokenVocab = VcdHeaderLexer; }

value_change_dump_file : value_change_dump_header simulation_command+ ;

value_change_dump_header : declaration_command+ declaration_end ;

simulation_command
    : ( DUMPALL | DUMPON | DUMPOFF | DUMPVARS ) value_change* END
    | comment_c
    | sim_time_command
    | value_change
    ;

sim_time_command : SIMULATION_TIME ;

value_change : scalar_value_change | vector_value_change ;

scalar_value_change : BINARY_VALUE identify ;

vector_value_change : vector_value_change_binary | vector_value_change_real ;

vector_value_change_binary : BINARY_VALUE_MARK BINARY_NUMBER identify ;

vector_value_change_real : REAL_VALUE_MARK REAL_NUMBER identify ;

declaration_end : DECL_END ;

declaration_command
    : comment_c
    | decl_scope
    | decl_timescale
    | decl_upscope
    | decl_version
    | decl_date
    | decl_var
    ;

decl_version : VERSION IDENTIFIER* END ;

decl_timescale : TIMESCALE TIMESCALE_VALUE TIME_SCALE_UNIT END ;

decl_date : DATE END ;

decl_scope : SCOPE ( BEGIN | FORK | FUNCTION | MODULE | TASK ) identify END ;

decl_upscope : UPSCOPE END ;

decl_var : VAR var_type DECIMAL_NUMBER identify var_reference END ;

var_type
    : EVENT | INTEGER | PARAMETER | REALTIME | REAL | REG | SUPPLY0 | SUPPLY1 | TIME
    | TRIAND | TRIOR | TRIREG | TRI0 | TRI1 | TRI | WAND | WIRE | WOR
    ;

var_reference
    : vcd_name          # Var_ref_id
    | VCD_NAME_INDEX    # Var_ref_bit_idx
    | VCD_NAME_RANGE    # Var_ref_msb_idx
    ;

vcd_name : all_letter_keywords | VCD_NAME ;

identify : IDENTIFIER ;

all_letter_keywords : var_type | BEGIN | FORK | FUNCTION | MODULE | TASK ;

comment_c : COMMENT END ;
