{"views":[
{"name":"pnlTitle","type":"Panel","height":45},
{"name":"lblTarea","type":"Label","parent":"pnlTitle","height":45},
{"name":"lblName","type":"Label","visible":false,"height":50},
{"name":"btnHome","type":"Button","event":"btnHome","image":"enrere.png"}
]}
